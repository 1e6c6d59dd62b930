package resetpassword

import app.resetpassword.PasswordResetSender
import app.resetpassword.ResetPasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The password-sent screen's "send again", run in the view model's scope (the resend action of
 * app.ui.callbacks3.FragmentActionLambda mode 0): the reset link is asked for again for [email];
 * the answer is posted to the view model's messages, which the screen tells in its snackbar.
 */
class ResendEmailCoroutine(
    private val viewModel: ResetPasswordViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PasswordResetSender(viewModel, email).send()
    }
}
