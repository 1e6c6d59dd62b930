/*
 * Composable with an empty body, so calling it draws nothing.
 */
package app.ui.choptdrop

import androidx.compose.runtime.Composable

object EmptyScreenContent {

    @Composable
    operator fun invoke() {
    }
}
