/*
 * Requests a sign-up reCAPTCHA token ahead of time and ignores the returned value.
 */
package auth.viewmodel

import com.google.android.recaptcha.RecaptchaAction

internal class FetchCaptchaTokenLambda(
    private val viewModel: AuthViewModel
) {
    suspend operator fun invoke() {
        viewModel.recaptchaUseCase.fetchCaptchaTokenAsync<Any>(RecaptchaAction.SIGNUP)
    }
}
