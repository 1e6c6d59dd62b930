/*
 * Wraps RewardsScreen in a callable object and passes the view model, scaffold state, click
 * handler and retry action straight through on each composition.
 */
package app.ui.screens

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import components.RewardsScreen
import app.dynamictext.RewardDynamicText
import app.rewards2.RewardsViewModel

class ScreenRecomposer(
    private val state: RewardsViewModel,
    private val pagesState: ScaffoldState,
    private val pageClickHandler: RewardDynamicText,
    private val onRetry: () -> Unit,
    flags: Int
) {

    @Composable
    operator fun invoke() {
        RewardsScreen(state, pagesState, pageClickHandler, onRetry)
    }
}
