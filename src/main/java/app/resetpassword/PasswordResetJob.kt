package app.resetpassword

import account.PasswordResetRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The reset request sent from the reset-password screen (CallbackDispatcher kind 0): the server
 * is asked for the link, and the answer moves on to the password-sent screen or shows "email not
 * found" (PasswordResetResponseHandler).
 */
class PasswordResetJob(
    private val viewModel: ResetPasswordViewModel,
    private val request: PasswordResetRequest,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PasswordResetResponseHandler(viewModel, request).handle()
}
