/*
 * Recomposition entry that calls one of four composables chosen by kind. It casts the five untyped
 * slots to the types that composable needs, so the meaning of content, state, callback, onAction
 * and model differs per kind. Kind 0 draws the menu item header, kind 1 goes to D_2.a, kind 2
 * draws the order summary and any other kind draws the location details card. The changed argument
 * is ignored, and the captured flags go in with bit 0 set. A slot holding the wrong type throws
 * ClassCastException on invoke.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.lambdas1.ItemActionLambda
import checkout.CheckoutState
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import common.CommonComposables
import locations.LocationCallbacks
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menuitems.MenuItemDetails
import app.menu.ui.IconResources
import menuui.OrderComposables
import orders.OrderData
import shared.SharedEvents
import shared.SharedViewModel

class MultiScreenLambda(
    private val content: Any?,
    private val state: Any?,
    private val callback: Any?,
    private val onAction: Any?,
    private val model: Any?,
    private val flags: Int,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * This constructor fixes kind to 1 and passes callback third and onAction fourth, so the slots
     * line up with the kind 1 casts even though the parameter order here differs.
     */
    constructor(
        content: List<*>,
        state: MutableState<*>,
        onAction: MutableState<*>,
        callback: SharedViewModel,
        model: ItemActionLambda,
        flags: Int
    ) : this(content, state, callback, onAction, model, flags, 1)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val updatedFlags = updateChangedFlags(flags or 1)

        when (kind) {
            0 -> {
                IconResources.MenuItemHeader(
                    content as Modifier,
                    state as MenuItemDetails,
                    callback as SharedViewModel,
                    onAction as MenuBuilderViewModel,
                    model as (Any?, Any?, Any?) -> Any?,
                    composer as Composer,
                    updatedFlags
                )
            }

            1 -> {
                kotlin.jvm.internal.D_2.a(
                    content as List<*>,
                    state as MutableState<*>,
                    onAction as MutableState<*>,
                    callback as SharedViewModel,
                    model as ItemActionLambda,
                    composer as Composer,
                    updatedFlags
                )
            }

            2 -> {
                OrderComposables.OrderSummary(
                    content as OrderData,
                    state as (Any?) -> Any?,
                    callback as CheckoutState,
                    onAction as () -> Any?,
                    model as SharedEvents,
                    composer as Composer,
                    updatedFlags
                )
            }

            else -> {
                // Every kind outside 0 to 2 lands here, so an unexpected kind has its slots cast
                // as location card arguments.
                CommonComposables.LocationDetailsCard(
                    content as LocationDetails,
                    state as (Any?) -> Any?,
                    callback as (Any?) -> Any?,
                    onAction as (Any?) -> Any?,
                    model as LocationCallbacks,
                    composer as Composer,
                    updatedFlags
                )
            }
        }

        return Unit
    }
}
