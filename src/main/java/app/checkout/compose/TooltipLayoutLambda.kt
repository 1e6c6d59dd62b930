/*
 * Tooltip body that ignores its TooltipScope and forwards the DTO's view model, texts, callbacks
 * and order data to IconResources.orderConfirmationContent, along with the Boolean state, the
 * action and the click callback. The property named state holds that DTO, not a Compose state, and
 * value is the only MutableState passed.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.checkout.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.checkout.support.TooltipScope
import app.menu.ui.IconResources
import app.ui.compose.OrderConfirmationAction
import app.loyalty2.OrderConfirmationScreenDto

internal class TooltipLayoutLambda(
    private val state: OrderConfirmationScreenDto,
    private val value: MutableState<Boolean>,
    private val content: OrderConfirmationAction,
    private val onClick: (Any?) -> Unit,
) : Function3<TooltipScope, Composer, Int, Unit> {
    /**
     * Skip test on bits 0, 4 and 6 of p3: p3 = 16 skips when the composer is skipping, while p3 =
     * 17 or 80 recomposes.
     */
    override fun invoke(p1: TooltipScope, p2: Composer, p3: Int) {
        // Skips recomposition when nothing this content reads has changed.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val dto = state
            IconResources.orderConfirmationContent(
                dto.checkoutViewModel,
                dto.orderConfirmation,
                dto.dynamicText,
                dto.allDynamicTexts,
                dto.onCallRestaurantClick,
                dto.onSeeMapClicked,
                dto.cartItems,
                dto.onClickFaqSupport,
                dto.onClickStartEarningRewards,
                dto.onClickJoinNow,
                dto.needHelpDynamicText,
                dto.onClickRewards,
                dto.rewardsData,
                dto.orderStatusUiModel,
                dto.favTracker,
                value,
                content,
                dto.onClickTrackOrder,
                dto.orderConfirmationForRewards,
                onClick,
                p2, 2101320, 134414336
            )
        }
    }
}
