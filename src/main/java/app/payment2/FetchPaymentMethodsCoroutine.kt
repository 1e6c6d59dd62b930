/*
 * Adds a credit card for the payment screen. It reads the saved access token and gets a captcha
 * token, then submits the card for the account or tokenizes it. It reports the outcome through the
 * view model's state, its event flows and the caller's callback. Loading is switched on at the
 * start and switched off at the end of both result paths.
 */
package app.payment2

import app.constants.CartEvent
import app.constants.LoadState
import app.constants.PreferenceKeys
import app.flow.ext.firstFlowValueOrNull
import app.network3.ResultStatus
import app.payment.api.AddCardBodyStripeRequest
import app.payment.model2.CardInfo
import app.payments.braintree.CreditCardDetails
import app.ui.callbacks.UiActionLambda
import app.ui.lambdas.ActionDispatchFunction
import com.google.android.recaptcha.RecaptchaAction
import java.util.Calendar

class FetchPaymentMethodsCoroutine(
    private val viewModel: PaymentViewModel,
    private val accountId: String?,
    private val callback: UiActionLambda,
    private val params: CardInfo
) {

    suspend fun execute() {
        viewModel.updateLoading(true)
        // A missing stored value or missing key yields an empty access token instead of a failure.
        val savedAuthInfo = viewModel.dataStore.data.firstFlowValueOrNull()
        val authToken = savedAuthInfo?.get(PreferenceKeys.accessTokenKey).orEmpty()

        val action = RecaptchaAction.custom("credit_cards")
        // The captcha token is requested with the access token and account id, then attached to
        // whichever request follows.
        val captchaToken =  viewModel.recaptchaUseCase
            .fetchCaptchaTokenAsync(action, AddCardBodyStripeRequest(authToken, accountId, null))

        // Without an account, or when submitting yields nothing, the card is tokenized instead
        val result = (if (accountId != null) {
            viewModel.paymentUseCase.submitPaymentMethod(
                cal = Calendar.getInstance(),
                id = viewModel.paymentState.value,
                dto = params,
                amount = AddCardBodyStripeRequest(authToken, accountId, captchaToken)
            )
        } else null) ?: viewModel.paymentUseCase.tokenizeCard(
            CreditCardDetails("", "", "", "", captchaToken), Calendar.getInstance(),
            id = viewModel.paymentState.value,
            onResult = ActionDispatchFunction(viewModel, 7)
        )
        when {
            // On failure the message is exposed, the captcha token is invalidated so the next
            // attempt fetches a new one, and account callers get null on events.
            result.status != ResultStatus.SUCCESS -> {
                viewModel.paymentDataState.value = result.message
                viewModel.isLoadingState.value = LoadState.ERROR

                viewModel.recaptchaUseCase.invalidateRecaptchaToken()

                if (accountId != null)  {
                    viewModel.events.emit(null)
                }
                viewModel.updateLoading(false)
                return
            }
            else -> {
                // On success the payment methods are asked to reload before the callback and the
                // account event receive the new data.
                viewModel.isLoadingState.value = LoadState.DATA
                viewModel.eventBus.emit(CartEvent.GET_PAYMENT_METHODS)
                callback(result.data)

                if (accountId != null)  {
                    viewModel.events.emit(result.data)
                }
                viewModel.updateLoading(false)
            }
        }
    }
}
