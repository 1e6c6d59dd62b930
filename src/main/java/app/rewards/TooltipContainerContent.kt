/*
 * Composable body for the tooltip container's action header. Unless it can skip, it renders the
 * header-with-action from the RewardsHeaderUIModel in state.value and wires the action to a
 * UiActionRunner over uiState and viewModel. A non-RewardsHeaderUIModel value throws
 * ClassCastException.
 */
package app.rewards

import app.checkout.support.TooltipScope
import app.paymentsheet.PaymentSheetUi
import app.rewards2.RewardsViewModel
import app.ui.compose.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import app.cart2.UiActionRunner
import rewards.RewardsHeaderUIModel

class TooltipContainerContent(
    val state: ColorScheme,
    val uiState: MutableState<Boolean>,
    val viewModel: RewardsViewModel,
) : Function3<TooltipScope, Composer, Int, Unit> {
    override fun invoke(scope: TooltipScope, composer: Composer, flags: Int) {
        // Skips when nothing the content reads has changed.
        if ((flags and 0x51) == 16 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            PaymentSheetUi.renderHeaderWithAction(state.value as RewardsHeaderUIModel, UiActionRunner(3, uiState, viewModel), composer, 0)
        }
    }
}
