/*
 * Starts a recaptcha token fetch for custom action "complete", passing showChallenge true only
 * when hasPaymentMethods is false.
 */
package app.checkout

import com.welriro.welriro.android.app.util.RecaptchaUseCase
import com.google.android.recaptcha.RecaptchaAction

suspend fun CheckoutViewModel.fetchRecaptchaToken() {
    val action = RecaptchaAction.custom("complete")
    val showChallenge = !hasPaymentMethods.value
    recaptchaUseCase.fetchCaptchaTokenAsync(action, null, showChallenge)
}
