/*
 * Composable callable that passes the same onAction callback to renderCartHeader when kind is 0,
 * and to A1.i_2.J for any other kind.
 */
package app.rewards

import androidx.compose.runtime.Composable
import app.cart.renderCartHeader

class ActionLambda(
    // recomposition flags of the restarted call
    private val changed: Int,
    private val kind: Int,
    private val onAction: () -> Unit
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> renderCartHeader(onAction)
            else -> A1.i_2.J(onAction)
        }
    }
}
