/*
 * Draws the login form's password entry and sign-in button. The field holds no text of its own: it
 * shows data as passed in, so typed text appears only once the caller stores what onNextAction
 * receives and passes it back. The button is enabled only when the caller's flag allows it and the
 * view model is not loading.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.welriro.welriro.android.app.R
import login.LoginViewModel

/** The login form's password field and sign-in button. */
object ButtonStyle {
    /** The password, hidden: each change goes to [onNextAction], the Done key to [onValidate]. */
    @Composable
    fun SearchBar(data: String, onValidate: (KeyboardActionScope) -> Unit, onNextAction: (String) -> Any?) {
        // Each keystroke's new text goes to onNextAction, whose result is dropped; the keyboard's
        // Done key runs onValidate because imeAction is Done.
        OutlinedTextField(
            value = data,
            onValueChange = { onNextAction(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.label_password_login)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = onValidate),
            singleLine = true,
        )
    }

    /** Sign in, offered when [enabled] and no sign-in is under way. */
    @Composable
    fun LoginButton(viewModel: LoginViewModel, enabled: Boolean, onClick: () -> Unit) {
        // Both conditions must hold: enabled true with loading true still gives a disabled button.
        Button(onClick = onClick, enabled = enabled && !viewModel.loading.value, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.label_sign_in_button_login))
        }
    }
}
