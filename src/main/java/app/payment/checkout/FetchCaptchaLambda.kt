/*
 * Requests a reCAPTCHA token for the custom "credit_cards" action through the view model's
 * recaptcha use case.
 */
package app.payment.checkout

import paymentui.PaymentViewModel

import com.google.android.recaptcha.RecaptchaAction

internal class FetchCaptchaLambda(
    private val viewModel: PaymentViewModel
) {
    suspend operator fun invoke() {
        viewModel.recaptchaUseCase.fetchCaptchaTokenAsync(RecaptchaAction.custom("credit_cards"))
    }
}
