/*
 * Builds the tooltip container's body. It remembers three composable lambdas (the header column,
 * the header-with-action and the tabbed pager layout) and hands them, with uiState, to
 * ComposeHelpers.bindViewModel. The same stateHolder feeds both header lambdas, and the pager
 * layout receives the pager state, view model, selected state and search text.
 */
package app.rewards

import app.checkout.support.TooltipScope
import app.dynamictext.RewardDynamicText
import app.rewards2.RewardsViewModel
import app.ui.compose.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import app.ui.compose7.ComposeHelpers
import app.ui.lambda.ComposableLambdas
import com.google.accompanist.pager.PagerState

class TooltipContainerLayout(
    val viewModel: RewardsViewModel,
    val uiState: MutableState<Boolean>,
    val selectedState: MutableState<Any?>,
    val stateHolder: ColorScheme,
    val searchState: RewardDynamicText,
    val pagerState: PagerState,
) : Function3<TooltipScope, Composer, Int, Unit> {
    override fun invoke(scope: TooltipScope, composer: Composer, flags: Int) {
        // Skips when nothing the content reads has changed.
        if ((flags and 0x51) == 16 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Each lambda is remembered under its own fixed key, so recompositions reuse the same
            // instances.
            val content = ComposableLambdas.rememberLambda(-346443923, composer, TooltipHeaderContent(stateHolder, 0))
            val content2 = ComposableLambdas.rememberLambda(855693068, composer, TooltipContainerContent(stateHolder, uiState, viewModel))
            val content3 = ComposableLambdas.rememberLambda(2057830059, composer, CollapsingLayoutContent(pagerState, viewModel, selectedState, searchState, 0))
            ComposeHelpers.bindViewModel(uiState, content, content2, content3, null, composer, 3510)
        }
    }
}
