/*
 * Composable that only delegates to the shared empty order history view in ComposeUiHelpers.
 */
package app.reorder.details

import androidx.compose.runtime.Composable
import app.ui.composables.ComposeUiHelpers

@Composable
internal fun ContentRecomposeLambda() {
    ComposeUiHelpers.EmptyOrderHistory()
}
