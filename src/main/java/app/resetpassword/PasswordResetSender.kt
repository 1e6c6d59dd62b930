package app.resetpassword

import app.request.ResetPasswordRequest

class PasswordResetSender(
    private val viewModel: ResetPasswordViewModel,
    private val email: String,
) {
    /**
     * When offline, only the callback runs. No request is sent and no message is posted.
     */
    suspend fun send() {
        if (!viewModel.isInternetAvailable()) {
            viewModel.onNoInternetCallback()
            return
        }

        val request = ResetPasswordRequest(email)
        val result = viewModel.useCase.repository.execute(request)
        // Posted whatever its status.
        viewModel.mutableMessages.postValue(result)
    }
}
