/*
 * Tooltip-anchored content that draws the order status section by forwarding its captured fields
 * to OrderStatusSection; the tooltip scope itself is not used.
 */
package app.reorder.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.checkout.support.TooltipScope
import app.dynamictext.AllDynamicTexts
import app.glide.registry.OrderStatusUiModel
import app.location.delivery.ReorderViewModel
import app.menu.ui.OrderStatusSection
import com.welriro.welriro.android.app.ui.reorder.models.Order

internal class OrderTooltipLambda(
    private val order: Order,
    private val viewModel: ReorderViewModel,
    private val statusUiModel: OrderStatusUiModel,
    private val dynamicTexts: AllDynamicTexts,
    private val tooltipState: MutableState<Boolean>,
    private val tooltipContent: Function3<TooltipScope, Composer?, Int, Unit>,
    private val onClick: Function0<Unit>,
    private val onSelect: Function1<Composer?, Unit>
) : Function3<TooltipScope, Composer, Int, Unit> {
    override fun invoke(tooltipScope: TooltipScope, composer: Composer, changed: Int) {
        // Skips when the masked flags equal 16 and the composer is skipping; changed 16 skips, but
        // 80 does not, because bit 0x40 is set.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // tooltipState is passed as the holder itself, so the section works with the live
            // state rather than a Boolean read here.
            OrderStatusSection(order, viewModel, statusUiModel, dynamicTexts, tooltipState, tooltipContent, onClick, onSelect, composer, 28744)
        }
    }
}
