/*
 * Requests, resends and confirms a phone confirmation code through the use case's repository, and
 * exposes the results as Compose state, LiveData and two snackbar hosts. Each action first checks
 * the network. When offline, it records the blocked action in notification and shows the
 * no-internet snackbar instead of calling the repository. While a request runs, loadingState is
 * true. Confirmation failures land in invalidCode and errorMessage, resend outcomes appear as
 * snackbars, and opt-in results go to events.
 */
package app.verification

import android.app.Application
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as X_2
import androidx.lifecycle.viewModelScope
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import loyalty.ContentAddType
import app.network3.DataWrapper
import phone.PhoneInfo
import usecase.PhoneVerificationUseCase

class PhoneVerificationViewModel(
    private val application: Application,
    private val useCase: PhoneVerificationUseCase
) : ViewModel() {

    private val _loadingFlow = mutableStateOf(false)
    /**
     * Exposes the same state object as _loadingFlow, so callers can write it as well as read it.
     */
    val loadingState: MutableState<Boolean> = _loadingFlow
    private val sharedEvents = MutableSharedFlow<Unit>()
    /**
     * Receives every requestCode result from optIn, whether it succeeded or failed.
     */
    val events = X_2<DataWrapper<Unit>>()
    private val liveEvents = X_2<Unit>()
    val invalidCode = mutableStateOf(false)
    val errorMessage = mutableStateOf("")
    val snackbarEvents = SnackbarHostState()
    val errorSnackbarEvents = SnackbarHostState()
    val notification = mutableStateOf(ContentAddType.NONE)
    /**
     * Starts with empty texts, and init replaces them with the no-internet header and body before
     * any snackbar reads them.
     */
    val phoneInfo = mutableStateOf(PhoneInfo("", ""))

    /** The signed-in user's phone number, read as AddressBottomSheet's verification sheet is composed. */
    private val phone = mutableStateOf("")
    /**
     * Returns an empty string until the repository lookup launched in init completes.
     */
    val phoneNumber = object : app.brush.StateAccessor<String> {
        override fun current(): String = phone.value
    }

    init {
        viewModelScope.launch { phone.value = useCase.repository.phone() }
        phoneInfo.value = PhoneInfo(
            application.getString(R.string.label_no_internet_header),
            application.getString(R.string.label_no_internet_body)
        )
    }

    // Shown when an action is attempted without a network connection
    private val noNetworkHandler: () -> Unit = {
        viewModelScope.launch { showPhoneInfoSnackbar() }
    }

    fun verifyCode(confirmationCode: String, onPhoneVerificationSuccess: () -> Unit) {

        if (application.isNetworkAvailable()) {

            viewModelScope.launch {
                // Loading is set before the suspending call and cleared after it, so it stays true
                // only while confirmCode runs.
                _loadingFlow.value = true
                val result = useCase.repository.confirmCode(confirmationCode)
                _loadingFlow.value = false
                if (result.isSuccessful) {
                    onPhoneVerificationSuccess.invoke()
                } else {
                    // A 400 response marks the code itself as invalid. Any other failure, such as
                    // 500, leaves invalidCode false and only sets the message.
                    invalidCode.value = result.code == 400
                    // A null message falls back to the generic error string, so errorMessage never
                    // stays null.
                    errorMessage.value = result.message
                        ?: application.getString(R.string.common_error_message)
                }
            }
        } else {

            notification.value = ContentAddType.NOTIFICATION_CONFIRM
            noNetworkHandler()
        }
    }

    fun optIn() {

        if (application.isNetworkAvailable()) {

            viewModelScope.launch {
                _loadingFlow.value = true
                val result = useCase.repository.requestCode()
                events.postValue(result)
                _loadingFlow.value = false

            }
        } else {

            notification.value = ContentAddType.NOTIFICATION_OPT_IN
            noNetworkHandler()
        }
    }

    fun resendCode() {

        if (application.isNetworkAvailable()) {

            viewModelScope.launch {
                _loadingFlow.value = true
                val result = useCase.repository.requestCode()
                // The snackbar runs in its own coroutine because showSnackbar suspends until the
                // snackbar is dismissed. Awaiting it here would keep loading true for that whole
                // time.
                viewModelScope.launch(Dispatchers.Main) { resendFeedback(result) }
                _loadingFlow.value = false

            }
        } else {

            notification.value = ContentAddType.NOTIFICATION_RESEND
            noNetworkHandler()
        }
    }

    private suspend fun showPhoneInfoSnackbar() {
        // Dismissing the current snackbar first makes the new one appear at once instead of
        // waiting behind it in the host's queue.
        errorSnackbarEvents.currentSnackbarData?.dismiss()
        errorSnackbarEvents.showSnackbar(
            phoneInfo.value.title,
            phoneInfo.value.message,
            SnackbarDuration.Indefinite
        )
    }

    private suspend fun resendFeedback(result: DataWrapper<Unit>) {
        // Only the success host is cleared here, while a failure is shown on errorSnackbarEvents.
        snackbarEvents.currentSnackbarData?.dismiss()
        if (result.isSuccessful) {
            snackbarEvents.showSnackbar(
                application.getString(R.string.code_resent_snackbar_message),
                application.getString(R.string.snack_bar_close),
                SnackbarDuration.Short
            )
        } else {
            // Fall back to the generic error text when the result carries no message
            errorSnackbarEvents.showSnackbar(
                result.message?.takeUnless { it.isBlank() }
                    ?: application.getString(R.string.common_error_message),
                application.getString(R.string.common_error_action),
                SnackbarDuration.Indefinite
            )
        }
    }


}
