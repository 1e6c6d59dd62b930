package address

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.menu.ui.EmailState
import app.menu.ui.PasswordTextState
import login.LoginViewModel

/**
 * The login form's Done key on its password: as the sign-in button, it re-reads the connection
 * into [connectedState] and, with a valid email and a password, clears the focus and signs in
 * with the password trimmed.
 */
class LocationLoadAction(
    private val connectedState: MutableState<Boolean>,
    private val viewModel: LoginViewModel,
    private val emailState: EmailState,
    private val passwordState: PasswordTextState,
    private val submit: (String, String) -> Unit,
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        connectedState.value = viewModel.isInternetAvailable()
        if (emailState.isValid && passwordState.value.isNotBlank()) {
            focusManager.clearFocus()
            submit(emailState.value, passwordState.value.trim())
        }
    }
}
