/*
 * Keyboard-action handler bound to a FocusManager: discriminator 0 clears focus, 1 moves focus
 * right, and 2 or any other value moves it down. The KeyboardActionScope argument is not read.
 */
package app.checkout.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class ScopeActionLambda(
    private val target: FocusManager,
    private val discriminator: Int,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        when (discriminator) {
            0 -> target.clearFocus()
            1 -> target.moveFocus(FocusDirection.Right)
            2 -> target.moveFocus(FocusDirection.Down)
            else -> target.moveFocus(FocusDirection.Down)
        }
    }
}
