package login

import app.model2.RegistrationApiResponse
import app.network3.ResultStatus
import auth.request.LoginApiRequest
import com.google.android.recaptcha.RecaptchaAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One sign-in attempt, run in the view model's scope: the token is fetched, the credentials sent,
 * and the result handed on; the token is used once.
 */
class LoginAction(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        val request = LoginApiRequest(email, password, null)
        val token = viewModel.recaptchaUseCase.fetchCaptchaTokenAsync(RecaptchaAction.LOGIN, request)
        val result = viewModel.useCase.repository.loadStripeUser(request.copy(recaptchaToken = token))
        viewModel.recaptchaUseCase.invalidateRecaptchaToken()
        viewModel.isLoading.value = false
        viewModel.loading.value = false
        val customer = result.data as? RegistrationApiResponse
        if (result.code == 200 && customer != null) {
            viewModel.errorMessage.value = null
            // The customer is kept first: the result's observer then moves on to a screen that shows the account.
            viewModel.onSuccess(customer)
            viewModel.mutableLoginResult.value = result
        } else {
            viewModel.errorMessage.value = result.message?.takeUnless { it.isBlank() }
            // A refusal is a reply (status SUCCESS, the server's code): told as the failure it is, the result's observer stays.
            viewModel.mutableLoginResult.value = if (result.status == ResultStatus.SUCCESS) result.copy(status = ResultStatus.FAILED) else result
            viewModel.onError(viewModel.errorMessage.value ?: "")
        }
    }
}
