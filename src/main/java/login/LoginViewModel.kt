package login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.ui.EmailState
import app.menu.ui.PasswordTextState
import app.model2.RegistrationApiResponse
import auth.request.LoginApiRequest
import com.google.android.recaptcha.RecaptchaAction
import com.welriro.welriro.android.app.util.RecaptchaUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import stripedomain.StripeUserUseCase

/**
 * Sign-in: holds the email and password typed, sends them with a reCAPTCHA token, and hands the
 * signed-in customer to [onSuccess] or the server's message to [onError].
 */
class LoginViewModel(
    val useCase: StripeUserUseCase,
    val recaptchaUseCase: RecaptchaUseCase
) : ViewModel() {

    val emailState = EmailState()
    val passwordState = PasswordTextState()
    val isLoading = MutableStateFlow(false)
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    var isInternetAvailable: () -> Boolean = { true }
    var onSuccess: (RegistrationApiResponse) -> Unit = {}
    var onError: (String) -> Unit = {}

    fun login(email: String, password: String) {
        viewModelScope.launch {
            isLoading.value = true
            val request = LoginApiRequest(email, password, null)
            val token = recaptchaUseCase.fetchCaptchaTokenAsync(RecaptchaAction.LOGIN, request)
            val result = useCase.repository.loadStripeUser(request.copy(recaptchaToken = token))
            recaptchaUseCase.invalidateRecaptchaToken()
            isLoading.value = false
            val customer = result.data as Any? as? RegistrationApiResponse
            if (result.code == 200 && customer != null) {
                errorMessage.value = null
                onSuccess(customer)
            } else {
                errorMessage.value = result.message?.takeUnless { it.isBlank() }
                onError(errorMessage.value ?: "")
            }
        }
    }
}
