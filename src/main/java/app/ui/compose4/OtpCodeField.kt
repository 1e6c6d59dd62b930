/*
 * Draws the phone verification code entry: an outlined single-line field whose text is owned by
 * the caller, with its error colouring and the message under it both read from the view model's
 * state. The view model decides when a code is wrong, and this composable only reflects that.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.dimens.AppTheme
import app.verification.PhoneVerificationViewModel
import phone.PhoneInfo

/**
 * The texted code's field: [previousLabel] is the code typed so far, each change goes to
 * [onValueChange] and the Done key to [onDone]. A refused code shows the server's message.
 */
@Composable
fun OtpCodeField(
    viewModel: PhoneVerificationViewModel,
    previousLabel: String,
    isEnabled: Boolean,
    label: PhoneInfo,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
) {
    // The field shows only what the caller passes back as previousLabel, so typing appears on
    // screen only once onValueChange leads to a new value; NumberPassword brings up a digit
    // keypad.
    OutlinedTextField(
        value = previousLabel,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimensions.screenPadding).focusRequester(focusRequester),
        enabled = isEnabled,
        isError = viewModel.invalidCode.value,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        singleLine = true,
    )
    // The message appears whenever it is non-empty, whatever invalidCode holds.
    if (viewModel.errorMessage.value.isNotEmpty()) {
        Text(viewModel.errorMessage.value, Modifier.padding(horizontal = AppTheme.dimensions.screenPadding), color = MaterialTheme.colors.error)
    }
}
