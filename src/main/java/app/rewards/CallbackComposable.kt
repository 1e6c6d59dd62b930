/*
 * Bundles a rewards card's texts, icon resource and two click handlers so that invoking it as a
 * Composable renders the card through ComposeUiUtils.renderRewardsCard, with the arguments in
 * constructor order.
 */
package app.rewards

import androidx.compose.runtime.Composable
import app.ui.callbacks.ComposeUiUtils

class CallbackComposable(private val title: String, private val iconRes: Int, private val primaryText: String, private val secondaryText: String, private val tertiaryText: String, private val contentDescription: String, private val onPrimaryClick: () -> Unit, private val onSecondaryClick: () -> Unit, private val flags: Int) {
    @Composable
operator fun invoke() {
    ComposeUiUtils.renderRewardsCard(title, iconRes, primaryText, secondaryText, tertiaryText, contentDescription, onPrimaryClick, onSecondaryClick)
}
}
