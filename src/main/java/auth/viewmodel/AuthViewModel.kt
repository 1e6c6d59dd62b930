package auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as X_2
import app.menu.ui.BirthdayTextState
import app.menu.ui.EmailState
import app.menu.ui.NameState
import app.menu.ui.PasswordTextState
import app.menu.ui.PhoneNumberState
import com.welriro.welriro.android.app.util.RecaptchaUseCase
import state.NeverEqualPolicy
import state.StateFactory
import usecase.AuthUseCase

/**
 * Holds form and result state; the lambda classes read and write these fields directly.
 */
internal class AuthViewModel(
    val useCase: AuthUseCase,
    val recaptchaUseCase: RecaptchaUseCase
) : ViewModel() {
    val mutableResult = X_2()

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

    /** Fetches the sign-up token ahead, so the form is sent without waiting for it. */
    suspend fun loadInitialData() {
        FetchCaptchaTokenLambda(this)()
    }

    /**
     * isButtonEnabled starts true; every other flag starts false, and errorMessage starts empty.
     */
    val isEmailValid = StateFactory.e(false, NeverEqualPolicy)
    val isLoading = StateFactory.e(false, NeverEqualPolicy)
    val isSubmitting = StateFactory.e(false, NeverEqualPolicy)
    val isSuccess = StateFactory.e(false, NeverEqualPolicy)
    val isButtonEnabled = StateFactory.e(true, NeverEqualPolicy)
    val isFailure = StateFactory.e(false, NeverEqualPolicy)
    val errorMessage = StateFactory.e("", NeverEqualPolicy)
}
