/*
 * Composable wrapper that renders ComposeScreenHelpers.ActionText with the stored text and
 * callback, so the call works as a no-argument composable.
 */
package app.ui.compose6

import androidx.compose.runtime.Composable
import app.ui.compose4.ComposeScreenHelpers

class ContentWrapper(
    private val text: String,
    private val content: () -> Unit
) {
    @Composable
    public operator fun invoke() {
        ComposeScreenHelpers.ActionText(
            text,
            content
        )
    }

}
