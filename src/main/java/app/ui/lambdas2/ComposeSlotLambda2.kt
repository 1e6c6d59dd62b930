/*
 * Composable slot lambda whose kind picks the body: kind 0 draws a category chip with a remembered
 * click action, kind 1 an address row, and any other kind a payment info row. The meaning of index
 * depends on kind. For kind 0 it is the chip's position. For the other kinds it is the changed
 * bits, forwarded with the lowest bit set through updateChangedFlags.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.hex.PaymentInfoRow
import app.location.delivery.ReorderViewModel
import app.ui.address.UiUtils
import app.ui.callbacks2.UiEventHandler
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.reorder.models.Order
import menu.MenuCategoryUiModel

/**
 * Composable slot lambdas selected by [kind]:
 *
 *  * 0: category chip whose click action is remembered for [index]
 *  * 1: address row
 *  * otherwise: payment info row
 */
class ComposeSlotLambda2(
    val content: Any?,
    val index: Int,
    val kind: Int,
    val argument: Any?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1613784043)
                    // For kind 0, argument must be a UiEventHandler, or one of the casts here
                    // fails with a ClassCastException.
                    val onIndex = argument as Function1<*, *>
                    // The click action is rebuilt when the handler or the index differs from the
                    // last composition; otherwise the remembered instance is reused, so the chip
                    // receives the same lambda object.
                    val invalid = composer.changed(onIndex) or composer.changed(index)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = SelectIndexAction(onIndex as UiEventHandler, index)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    UiHelpers.categoryChip(content as MenuCategoryUiModel, onClick as () -> Unit, composer, 8)
                }
            }
            1 -> UiUtils.showAddressRow(
                content as UserAddressesUiModel, argument as Modifier, composer, updateChangedFlags(index or 1),
            )
            else -> PaymentInfoRow(
                content as ReorderViewModel, argument as Order, composer, updateChangedFlags(index or 1),
            )
        }
    }
}
