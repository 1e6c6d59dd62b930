/*
 * Captures the code input's text, state, tag, focus requester, keyboard controller and callbacks
 * so a composition can render CodeInputRow with them.
 */
package app.checkout.compose

import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import androidx.compose.runtime.Composable
import app.ui.compose4.CodeInputRow
import androidx.compose.ui.focus.FocusRequester

class PaymentFormContent(
    private val text: String,
    private val enabled: Boolean,
    private val tag: String,
    private val sheet: FocusRequester,
    private val action: O1_2,
    private val onBack: () -> Unit,
    private val onValue: (Any?) -> Unit,
    private val onDone: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // All eight values pass through positionally, in constructor order.
        CodeInputRow(text, enabled, tag, sheet, action, onBack, onValue, onDone)
    }
}
