/*
 * Runs a dismiss callback and clears a visibility flag. Kind 0 runs the action first and then sets
 * the state to false; any other kind hides through setVisible first and then runs the action.
 */
package app.cart2

import androidx.compose.runtime.MutableState
import app.ui.lambdas2.ActionLambda

class DismissAction(
    private val action: () -> Unit,
    private val visibleState: MutableState<Boolean>,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                action.invoke()
                visibleState.value = false
            }
            else -> {
                ActionLambda.setVisible(visibleState, false)
                action.invoke()
            }
        }
    }

}
