package auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as X_2
import app.menu.ui.BirthdayTextState
import app.menu.ui.EmailState
import app.menu.ui.NameState
import app.menu.ui.PasswordTextState
import app.menu.ui.PhoneNumberState
import com.welriro.welriro.android.app.util.RecaptchaUseCase
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import usecase.AuthUseCase

/**
 * Holds form and result state; the lambda classes read and write these fields directly.
 */
class AuthViewModel(
    val useCase: AuthUseCase,
    val recaptchaUseCase: RecaptchaUseCase
) : ViewModel() {
    val mutableResult = X_2<Any?>()

    /**
     * This is the same object as mutableResult, not a read-only view of it.
     */
    val result = mutableResult

    val emailFormState = EmailState()
    val emailError = PasswordTextState()
    val passwordError = PasswordTextState()

    val loginResultEvent = NameState()
    val signupResultEvent = NameState()
    val navigationEvent = PhoneNumberState()
    val captchaEvent = BirthdayTextState()

    var retryHandler: (() -> Unit)? = null
    /**
     * Must be assigned before its first read, or an UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var isInternetAvailable: () -> Boolean

    var onNoInternetCallback: () -> Unit = {}
    var onSuccess: () -> Unit = {}
    var onFailure: () -> Unit = {}

    /** The form's error line and its input as the birth-date step (ActionLambda kind 16) resets them; emptyValue gives the cleared input. */
    val showError = mutableStateOf(false)
    val inputValue = mutableStateOf("")
    fun emptyValue(): () -> String = { "" }

    /** Fetches the sign-up token ahead, so the form is sent without waiting for it. */
    suspend fun loadInitialData() {
        FetchCaptchaTokenLambda(this)()
    }

    /**
     * isButtonEnabled starts true; every other flag starts false, and errorMessage starts empty.
     */
    val isEmailValid = mutableStateOf(false, neverEqualPolicy())
    val isLoading = mutableStateOf(false, neverEqualPolicy())
    val isSubmitting = mutableStateOf(false, neverEqualPolicy())
    val isSuccess = mutableStateOf(false, neverEqualPolicy())
    val isButtonEnabled = mutableStateOf(true, neverEqualPolicy())
    val isFailure = mutableStateOf(false, neverEqualPolicy())
    val errorMessage = mutableStateOf("", neverEqualPolicy())

    /** Whether the form may be sent now: the button is enabled while the device is online. */
    fun validateForm(): Boolean = isInternetAvailable()

    /** The check the registration status line's colour reads, run when it is read: online. */
    fun canSubmit(): () -> Boolean = { isInternetAvailable() }

    /** What the registration footer's state holder is reset to after a submit: whether the device is online. */
    fun stateProvider(): Any? = isInternetAvailable()
}
