package app.base

import androidx.compose.runtime.Composable
import app.menu.ui.ComposeHelpers

/**
 * Composable whose only output is a single ShadowDivider call.
 */
object ComposableSkipper {

    @Composable
    operator fun invoke() {
        ComposeHelpers.ShadowDivider(0L)
    }

}
