package inputs

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.menu.ui.PasswordTextState
import com.welriro.welriro.android.app.R
import runtime.inComposition

/**
 * The registration form's password field, as RegistrationFormLambda calls it: [hint] as its label,
 * the text masked, Next moving on to the confirmation.
 */
fun PasswordField(hint: String, password: String, error: String?, focusManager: FocusManager, modifier: Modifier,
                  onPasswordChanged: (String) -> Unit, composer: Composer, changed: Int) {
    inComposition(composer) {
        OutlinedTextField(
            value = password,
            onValueChange = onPasswordChanged,
            modifier = modifier,
            label = { Text(hint) },
            isError = error != null,
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        )
        // As the first commit's own password field (app/http/RegisterFormKt.kt): a refused password says why.
        if (error != null) app.ui.messages.errorText(Modifier, stringResource(R.string.label_password_error_register))
    }
}

/**
 * The confirmation field: masked, Done runs [onDone] (the form's submit). While it holds text that
 * differs from [passwordState]'s, it says the passwords do not match.
 */
fun ConfirmPasswordField(passwordState: PasswordTextState, confirmPasswordState: PasswordTextState, error: String?,
                         modifier: Modifier, onDone: () -> Unit, onConfirmPasswordChanged: (String) -> Unit,
                         composer: Composer, changed: Int) {
    inComposition(composer) {
        val mismatch = confirmPasswordState.value.isNotEmpty() && confirmPasswordState.value.trim() != passwordState.value.trim()
        OutlinedTextField(
            value = confirmPasswordState.value,
            onValueChange = onConfirmPasswordChanged,
            modifier = modifier,
            label = { Text(stringResource(R.string.label_confirm_password_register)) },
            isError = error != null || mismatch,
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
        )
        if (mismatch) {
            app.ui.messages.errorText(Modifier, stringResource(R.string.label_password_do_not_match_register))
        }
    }
}
