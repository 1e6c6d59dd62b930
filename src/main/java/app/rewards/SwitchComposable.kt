/*
 * Renders a header from one label and click handler: mode 0 draws the redeem banner, and any other
 * mode draws a top bar with a back action.
 */
package app.rewards

import androidx.compose.runtime.Composable
import app.ui.callbacks.ComposeUiUtils
import app.ui.composables.ComposeUiHelpers

class SwitchComposable(private val label: String, private val onClick: () -> Unit, private val flags: Int, private val mode: Int) {
    @Composable
operator fun invoke() {
    when (mode) {
    0 -> ComposeUiUtils.renderRedeemBanner(label, onClick)
    else -> ComposeUiHelpers.TopBarWithBack(label, onClick)
}
}
}
