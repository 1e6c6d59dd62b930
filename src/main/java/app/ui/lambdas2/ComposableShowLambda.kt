/*
 * Dispatches a composable call that has two captured arguments. The variant picks one of six
 * callees, and first and second are cast to that callee's parameter types. Each callee gets the
 * composer plus flags derived from the captured changed value with its lowest bit set, so a
 * changed value of 4 becomes 5 before updateChangedFlags. One class therefore serves several call
 * sites that differ only in callee and argument types.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.actions.CartItemData
import app.ui.callbacks.CardAction
import app.cart7.CartViewModel
import app.ui.components.CardComposables
import app.ui.loyalty.CardModel
import app.ui.models.MenuItemData
import app.ui.models.MenuItemModel
import app.ui.screens.ComposeUtils
import app.ui.views.CardViews
import app.ui.widgets.ItemViews
import app.ui.widgets.MenuUtils
import com.welriro.welriro.android.app.ui.reorder.models.Order
import kotlin.jvm.internal.Lambda

class ComposableShowLambda(val first: Any?, val changed: Int, val variant: Int, val second: Any?) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Variants 0 to 4 each have their own callee. Variant 5, and any other number, falls to
        // orderItem, whose second argument must be a function taking an Order or the cast fails.
        when (this.variant) {
            0 -> CardComposables.menuItemCard(
                this.first as MenuItemModel,
                this.second as CartItemData,
                composer,
                updateChangedFlags(changed or 1)
            )
            1 -> ItemViews.itemRow(
                this.first as MenuItemData,
                this.second as ItemSelectAction,
                composer,
                updateChangedFlags(changed or 1)
            )
            // menuItem takes its parameters in a different order, with the flags first and the
            // Modifier last; only the positions differ, not the values passed.
            2 -> MenuUtils.menuItem(
                updateChangedFlags(changed or 1),
                this.first as MenuItemData,
                composer,
                this.second as Modifier
            )
            3 -> A.l1_2.w(
                this.first as CartViewModel,
                this.second as androidx.compose.material.SnackbarHostState,
                composer,
                updateChangedFlags(changed or 1)
            )
            4 -> CardViews.card(
                this.first as CardModel,
                this.second as CardAction,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> ComposeUtils.orderItem(
                this.first as Order,
                this.second as (Order) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
