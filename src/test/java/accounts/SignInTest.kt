package accounts

import android.app.Application
import androidx.room.Room
import api.model.EventBus
import app.checkout2.StripeUserRepository
import app.model2.RegistrationApiRequest
import app.model2.RegistrationApiResponse
import com.google.android.recaptcha.RecaptchaClient
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.welriro.welriro.android.app.util.ReCaptchaTokenGenerator
import com.welriro.welriro.android.app.util.RecaptchaUseCase
import kotlinx.coroutines.runBlocking
import local.LocalDao
import login.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stripedomain.StripeUserUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    private val t = AccountsTestSupport()
    private val db = Room.inMemoryDatabaseBuilder(t.context, ChoptDatabase::class.java).build()

    @After
    fun stop() {
        db.close()
        t.server.shutdown()
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndTheRightOneSignsIn() {
        runBlocking {
            t.service.register(RegistrationApiRequest("Ana", "Lee", "ana@example.com", "2125550123", "secret123"))
            t.service.register(RegistrationApiRequest("Bo", "Kim", "bo@example.com", "2125550199", "another99"))
        }
        val repository = StripeUserRepository(t.service, LocalDao(db), t.dataStore, EventBus())
        val viewModel = LoginViewModel(StripeUserUseCase(repository), RecaptchaUseCase(RecaptchaClient("site"), ReCaptchaTokenGenerator()))
        val errors = mutableListOf<String>()
        var signedIn: RegistrationApiResponse? = null
        viewModel.onError = { errors += it }
        viewModel.onSuccess = { signedIn = it }

        // The form offers sign-in only for a valid email; an empty one is refused.
        viewModel.emailState.value = ""
        assertFalse(viewModel.emailState.isValid)
        viewModel.emailState.value = "ana@example.com"
        assertTrue(viewModel.emailState.isValid)

        viewModel.login("ana@example.com", "secret12")
        t.awaitMain { errors.isNotEmpty() }
        assertEquals("The email or password you entered is incorrect", errors.single())

        viewModel.login("bo@example.com", "another99")
        t.awaitMain { signedIn != null }
        assertEquals("Kim", signedIn!!.lastName)
    }
}
