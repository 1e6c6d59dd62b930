package support

import app.support.SupportViewModel
import com.welriro.welriro.android.app.util.LogUtil
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.CreateTicketRequest

/**
 * The contact-support form's send (app.bridge.LambdaDispatcher kind 9 launches it in the view model's scope): the
 * name, email address and message go to the server as a support ticket, as SupportViewModel.submitTicket sends
 * one: offline nothing is sent; the sending state is on meanwhile; a refusal's message goes to the events, and a
 * ticket taken sets isSuccess.
 */
class SendSupportRequestJob(
    private val viewModel: SupportViewModel,
    private val name: String,
    private val email: String,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.isInternetAvailable()) {
            viewModel.onNoInternetCallback()
            return
        }
        viewModel.mutableIsSubmitting.value = true
        try {
            val request = CreateTicketRequest(null, message, null).apply {
                setName(name)
                setEmail(email)
            }
            val response = viewModel.supportUseCase.repository.collectDeviceInfo(request)
            if (response.code != 200) {
                viewModel.mutableEvents.emit(response.message)
            } else {
                viewModel.mutableIsSuccess.value = true
            }
        } catch (ex: Exception) {
            LogUtil.e(viewModel.TAG, "createSupportTicket: failure", ex)
            viewModel.mutableEvents.emit(ex.message ?: ex.toString())
        } finally {
            viewModel.mutableIsSubmitting.value = false
        }
    }
}
