package accounts

import android.app.Application
import androidx.datastore.preferences.core.edit
import api.model.EventBus
import com.google.gson.Gson
import com.welriro.welriro.android.app.util.CurrentUserInfo
import app.constants.PreferenceKeys
import app.model2.RegistrationApiRequest
import app.verification.PhoneVerificationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import usecase.PhoneVerificationUseCase
import verificationdata.PhoneVerificationRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneVerificationTest {
    private val t = AccountsTestSupport()

    @After
    fun stop() = t.server.shutdown()

    @Test
    fun theCodeTextedToThePhoneVerifiesIt() {
        val customer = runBlocking {
            t.service.register(RegistrationApiRequest("Ana", "Lee", "ana@example.com", "2125550123", "secret123")).body()!!.data!!
        }
        runBlocking {
            t.dataStore.edit {
                it[PreferenceKeys.accessTokenKey] = customer.accessToken!!
                it[PreferenceKeys.customerInfoKey] = Gson().toJson(
                    CurrentUserInfo(customer.id!!, "Ana", "Lee", false, "", "ana@example.com", "2125550123", false, "")
                )
            }
        }
        t.online()
        val viewModel = PhoneVerificationViewModel(t.context as Application,
            PhoneVerificationUseCase(PhoneVerificationRepository(t.dataStore, t.service, EventBus())))

        viewModel.optIn()
        t.awaitMain { viewModel.events.value != null }
        var verified = false
        viewModel.verifyCode("000000") { verified = true }
        t.awaitMain { viewModel.invalidCode.value || viewModel.errorMessage.value.isNotEmpty() }
        viewModel.verifyCode(t.server.lastPhoneCode("2125550123")!!) { verified = true }
        t.awaitMain { verified }
        assertTrue(verified)
    }
}
