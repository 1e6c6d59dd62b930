package accounts

import android.app.Application
import api.model.EventBus
import app.model2.RegistrationApiRequest
import app.net.SafeRequest
import app.network3.DataWrapper
import app.request.ResetPasswordRequest
import app.resetpassword.PasswordResetResponseHandler
import app.resetpassword.PasswordResetSender
import app.resetpassword.ResetPasswordViewModel
import app.usecase.ResetPasswordUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResetPasswordTest {
    private val t = AccountsTestSupport()

    @After
    fun stop() = t.server.shutdown()

    @Test
    fun aResetLinkIsSentOnlyForAKnownEmail() {
        runBlocking { t.service.register(RegistrationApiRequest("Ana", "Lee", "ana@example.com", "2125550123", "secret123")) }
        val viewModel = ResetPasswordViewModel(ResetPasswordUseCase(SafeRequest(t.service, EventBus())))
        viewModel.isInternetAvailable = { true }
        viewModel.onNoInternetCallback = {}

        runBlocking { PasswordResetSender(viewModel, "ana@example.com").send() }
        t.awaitMain { viewModel.message.value != null }
        assertEquals(200, (viewModel.message.value as DataWrapper<*>).code)

        runBlocking { PasswordResetSender(viewModel, "nobody@example.com").send() }
        t.awaitMain { (viewModel.message.value as DataWrapper<*>).code != 200 }
    }

    @Test
    fun theResetScreenMarksAnUnknownEmailUntilAKnownOneIsSent() {
        runBlocking { t.service.register(RegistrationApiRequest("Ana", "Lee", "ana@example.com", "2125550123", "secret123")) }
        val viewModel = ResetPasswordViewModel(ResetPasswordUseCase(SafeRequest(t.service, EventBus())))
        viewModel.isInternetAvailable = { true }
        viewModel.onNoInternetCallback = {}

        runBlocking { PasswordResetResponseHandler(viewModel, ResetPasswordRequest("nobody@example.com")).handle() }
        assertTrue(viewModel.userNotFound.value)
        runBlocking { PasswordResetResponseHandler(viewModel, ResetPasswordRequest("ana@example.com")).handle() }
        assertFalse(viewModel.userNotFound.value)
        assertFalse(viewModel.loading.value)
    }
}
