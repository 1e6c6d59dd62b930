/*
 * Requests a captcha token for the credit card action ahead of time, ignoring the returned value.
 */
package app.payment2

import com.google.android.recaptcha.RecaptchaAction

class PrefetchCaptchaCoroutine(
    private val owner: PaymentViewModel
) {

    suspend fun execute() {
        val action = RecaptchaAction.custom("credit_cards")
        owner.recaptchaUseCase.fetchCaptchaTokenAsync<Any>(action)
    }
}
