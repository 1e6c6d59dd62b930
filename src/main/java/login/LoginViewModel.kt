package login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.ui.EmailState
import app.menu.ui.PasswordTextState
import app.model2.RegistrationApiResponse
import app.network3.DataWrapper
import com.welriro.welriro.android.app.util.RecaptchaUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import stripedomain.StripeUserUseCase

/**
 * Sign-in: holds the email and password typed; [login] sends them with a reCAPTCHA token
 * (LoginAction), posts the result to [loginResult] and hands the signed-in customer to
 * [onSuccess] or the server's message to [onError].
 */
class LoginViewModel(
    val useCase: StripeUserUseCase,
    val recaptchaUseCase: RecaptchaUseCase
) : ViewModel() {

    val emailState = EmailState()
    val passwordState = PasswordTextState()
    val isLoading = MutableStateFlow(false)
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    internal val mutableLoginResult = MutableLiveData<DataWrapper<*>>()
    val loginResult: LiveData<DataWrapper<*>> = mutableLoginResult

    var isInternetAvailable: () -> Boolean = { true }
    var onNoInternetCallback: () -> Unit = {}
    var onSuccess: suspend (RegistrationApiResponse) -> Unit = {}
    var onError: (String) -> Unit = {}

    /** Offline, only [onNoInternetCallback] runs and nothing is sent. */
    fun login(email: String, password: String) {
        if (!isInternetAvailable()) {
            onNoInternetCallback()
            return
        }
        loading.value = true
        viewModelScope.launch(block = LoginAction(this, email, password, null))
    }
}
