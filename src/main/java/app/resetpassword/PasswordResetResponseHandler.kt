/*
 * Sends a password reset request when online, maps the response code onto the view model's states,
 * then publishes the result as an event.
 */
package app.resetpassword

import androidx.lifecycle.lifecycleScope
import app.network3.ResultStatus
import app.request.ResetPasswordRequest
import kotlinx.coroutines.launch

class PasswordResetResponseHandler(
    private val viewModel: ResetPasswordViewModel,
    private val request: ResetPasswordRequest,
) {
    suspend fun handle() {
        if (!viewModel.isInternetAvailable()) {
            viewModel.onNoInternetCallback()
            return
        }

        viewModel.loading.value = true
        val result = viewModel.useCase.repository.execute(request)

        val code = result.code
        // Any code other than 404 clears the not-found flag.
        viewModel.userNotFound.value = code == 404
        viewModel.loading.value = false

        when {
            // A 200 acts here only when the fragment is attached, flipping the email-form
            // visibility and calling its success handler on the fragment's scope.
            code == 200 && viewModel.isUiStateInitialized -> {
                viewModel.passwordVisible.value = !viewModel.passwordVisible.value
                val fragment = viewModel.uiState
                fragment.lifecycleScope.launch {
                    fragment.onForgotPasswordSuccess()
                }
            }

            code == 500 -> {
                viewModel.serverError.value = false
            }

            result.status == ResultStatus.JSON_SYNTAX_EXCEPTION -> {
                viewModel.serverError.value = false
            }
        }

        // Published for every outcome past the connectivity check.
        viewModel.mutableEvents.value = result
    }
}
