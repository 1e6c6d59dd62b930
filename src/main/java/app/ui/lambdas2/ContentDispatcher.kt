/*
 * Composable switch: kind 0 shows the list items screen, and any other kind calls A.l1_2.f.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composable

internal class ContentDispatcher(
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> ListItemsContent.Screen()
            else -> A.l1_2.f()
        }
    }
}
