/*
 * Keyboard action that ignores its scope and asks the FocusManager to move focus to the next
 * focusable element, such as the following field.
 */
package addpayment

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class ScopeFocusAction(
    private val focusRequester: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focusRequester.moveFocus(FocusDirection.Next)
    }
}
