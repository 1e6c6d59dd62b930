/*
 * Submits a support ticket built from subject, message and reason through the use case's
 * repository, and reports the outcome through the view model's LiveData and event flow.
 * isSubmitting goes true before the coroutine starts and false after success, a non-200 reply or
 * an exception. With no connection, only onNoInternetCallback runs.
 */
package app.support

import androidx.lifecycle.viewModelScope
import com.welriro.welriro.android.app.util.LogUtil
import kotlinx.coroutines.launch
import model.CreateTicketRequest

fun SupportViewModel.submitTicket(subject: String, message: String, reason: String) {
    // Both lambdas are lateinit, so calling this before the screen assigns them throws.
    if (isInternetAvailable()) {
        // Set before launching so observers see the busy state at once.
        mutableIsSubmitting.value = true
        viewModelScope.launch {
            try {
                val response = supportUseCase.repository.collectDeviceInfo(
                    CreateTicketRequest(
                        subject,
                        message,
                        reason,
                    )
                )
                if (response.code != 200) {
                    // A non-200 reply emits the server's message for the screen to show, and
                    // isSuccess stays unset.
                    mutableEvents.emit(response.message)
                } else {
                    mutableIsSuccess.value = true
                }

                mutableIsSubmitting.value = false
            } catch (ex: Exception) {
                // Exceptions are logged and their message is emitted as an event.
                mutableIsSubmitting.value = false
                LogUtil.e(TAG, "createSupportTicket: failure", ex)
                mutableEvents.emit(ex.message ?: ex.toString())
            }
        }
    } else {
        onNoInternetCallback()
    }
}
