/*
 * Sends a password reset request for the given email and posts the raw result to the view model's
 * messages. It runs as a coroutine block or through send directly; when offline it calls the
 * no-internet callback and sends nothing.
 */
package app.resetpassword

import app.request.ResetPasswordRequest

class PasswordResetSender(
    private val viewModel: ResetPasswordViewModel,
    private val email: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The coroutine form launched by app.ui.callbacks.DeferredAction kind 1 (the resend on the sent screen). */
    constructor(viewModel: ResetPasswordViewModel, email: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, email)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = send()

    suspend fun send() {
        if (!viewModel.isInternetAvailable()) {
            viewModel.onNoInternetCallback()
            return
        }

        val request = ResetPasswordRequest(email)
        val result = viewModel.useCase.repository.execute(request)
        viewModel.mutableMessages.postValue(result)
    }
}
