/*
 * Composable that only renders FallbackContent and takes no parameters.
 */
package app.ui.screens

import androidx.compose.runtime.Composable

@Composable
private fun FallbackContentLambda() {
    FallbackContent()
}
