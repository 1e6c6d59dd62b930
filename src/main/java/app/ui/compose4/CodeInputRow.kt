package app.ui.compose4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The verification code's input (the checkout's PaymentFormContent, in no file; written from that call): the
 * code [text] typed in a number field tagged [tag], focused through [focusRequester]; each change goes to
 * [onValue], the keyboard's done hides [keyboard] and runs [onDone]. [onBack] is the row's way back.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CodeInputRow(
    text: String, enabled: Boolean, tag: String, focusRequester: FocusRequester, keyboard: SoftwareKeyboardController,
    onBack: () -> Unit, onValue: (Any?) -> Unit, onDone: () -> Unit,
) {
    OutlinedTextField(
        text, { onValue(it) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp).focusRequester(focusRequester).testTag(tag),
        enabled = enabled, singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { keyboard.hide(); onDone() }),
    )
}
