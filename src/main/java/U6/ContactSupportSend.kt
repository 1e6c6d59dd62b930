package U6

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.support.SupportViewModel
import supportform.SupportRequest

/**
 * The contact-support form's send step, shared by its send button (U6.m) and the message field's send key
 * (U6.o_2): a signed-in user sends under the account's name and email, others under the fields typed, which
 * are checked first (their states show the errors). An empty message sends nothing.
 */
internal fun sendContactRequest(
    loggedIn: Boolean,
    viewModel: SupportViewModel,
    fullNameState: u6.FullNameFieldState,
    emailState: u6.EmailFieldState,
    messageState: MutableState<*>,
    navigator: (Any?) -> Any?,
    keyboardController: SoftwareKeyboardController?,
) {
    val message = (messageState.value as? String).orEmpty().trim()
    val name: String
    val email: String
    if (loggedIn) {
        name = viewModel.userFullName
        email = viewModel.userEmail
    } else {
        fullNameState.c(fullNameState.b())
        emailState.c(emailState.b())
        if (fullNameState.a() != null || emailState.a() != null) return
        name = fullNameState.b().trim()
        email = emailState.b().trim()
    }
    if (message.isEmpty()) return
    keyboardController?.hide()
    navigator(SupportRequest(name, email, message))
}
