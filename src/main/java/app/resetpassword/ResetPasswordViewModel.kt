package app.resetpassword

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as X_2
import app.usecase.ResetPasswordUseCase
import app.util.JobHolder
import com.welriro.welriro.android.app.ui.resetpassword.fragments.ResetPasswordFragment

class ResetPasswordViewModel(
    val useCase: ResetPasswordUseCase,
) : ViewModel() {

    /**
     * Set from outside. Check isUiStateInitialized before reading, or access throws.
     */
    lateinit var uiState: ResetPasswordFragment

    val isUiStateInitialized: Boolean
        get() = ::uiState.isInitialized

    val mutableEvents = X_2<Any>()
    /**
     * Exposes the same object as mutableEvents, as message does for mutableMessages.
     */
    val events: X_2<Any> = mutableEvents

    val mutableMessages = X_2<Any>()
    val message: X_2<Any> = mutableMessages

    val jobs = JobHolder()

    val loading = mutableStateOf(false)
    val passwordVisible = mutableStateOf(true)
    /**
     * Starts true. The response handler sets it false on a 500 or an unparsable response.
     */
    val serverError = mutableStateOf(true)
    val userNotFound = mutableStateOf(false)

    // ─── Connectivity callbacks ─────────────────────────────────────────────

    lateinit var isInternetAvailable: () -> Boolean
    /**
     * Both callbacks must be assigned before any sender or handler runs.
     */
    lateinit var onNoInternetCallback: () -> Unit

    /** The request's progress under the name the reset button's label reads. */
    val isLoading get() = loading

    /**
     * Whether the email form still shows, under the name the forgot-password toggle reads
     * (AuthToggleContent): the reset's success flips passwordVisible (PasswordResetResponseHandler).
     */
    val isEmailSent get() = passwordVisible
}
