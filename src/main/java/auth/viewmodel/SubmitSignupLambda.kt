/*
 * Sends a sign-up request that carries a fresh reCAPTCHA token, then folds the outcome into the
 * view model's state. It clears the loading flags, drops the token, sets success, failure and
 * message by error code, and posts the full result last.
 */
package auth.viewmodel

import app.model2.RegistrationApiRequest
import com.google.android.recaptcha.RecaptchaAction

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SubmitSignupLambda(
    private val viewModel: AuthViewModel,
    private val signupRequest: RegistrationApiRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = viewModel.recaptchaUseCase.fetchCaptchaTokenAsync(RecaptchaAction.SIGNUP, signupRequest)
        val requestWithToken = signupRequest.withRecaptchaToken(token)
        val result = viewModel.useCase.repository.signup(requestWithToken)

        // Both flags are cleared whatever the outcome, before the branches below run.
        viewModel.isLoading.value = false
        viewModel.isSubmitting.value = false

        // The token is dropped after each submit, whether it succeeded or failed.
        viewModel.recaptchaUseCase.invalidateRecaptchaToken()

        // Branches on the declaration position of the result's error code
        when (result.errorCodeInternal.ordinal) {
            // Position 2 is the only case that sets isSuccess true; it leaves isFailure as it was,
            // and a null message becomes an empty string.
            2 -> {
                viewModel.isSuccess.value = true
                viewModel.errorMessage.value = result.message ?: ""
            }
            1 -> {
                viewModel.isSuccess.value = false
                viewModel.isFailure.value = true
                viewModel.errorMessage.value = result.message ?: ""
            }
            else -> {
                viewModel.isFailure.value = true
                viewModel.errorMessage.value = result.message ?: ""
                viewModel.isSuccess.value = false
            }
        }

        viewModel.mutableResult.value = result
    }
}
