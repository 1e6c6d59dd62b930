package accounts

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import api.model.EventBus
import app.model2.RegistrationApiRequest
import app.sync2.SyncProcessor
import auth.viewmodel.AuthViewModel
import auth.viewmodel.SubmitSignupLambda
import authmapper.SyncMapper
import com.google.android.recaptcha.RecaptchaClient
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.welriro.welriro.android.app.util.ReCaptchaTokenGenerator
import com.welriro.welriro.android.app.util.RecaptchaUseCase
import app.constants.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import local.LocalDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import usecase.AuthUseCase

@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class RegistrationTest {
    private val t = AccountsTestSupport()
    private val db = Room.inMemoryDatabaseBuilder(t.context, ChoptDatabase::class.java).build()

    @After
    fun stop() {
        db.close()
        t.server.shutdown()
    }

    @Test
    fun anAccountIsCreatedOnceAndItsEmailThenRefused() {
        val viewModel = AuthViewModel(
            AuthUseCase(SyncProcessor(t.service, LocalDao(db), t.dataStore, EventBus()), SyncMapper()),
            RecaptchaUseCase(RecaptchaClient("site"), ReCaptchaTokenGenerator())
        )
        val request = RegistrationApiRequest("Ana", "Lee", "ana@example.com", "2125550123", "secret123")

        viewModel.viewModelScope.launch(block = SubmitSignupLambda(viewModel, request))
        t.awaitMain { viewModel.mutableResult.value != null }
        assertTrue(viewModel.isSuccess.value)
        assertTrue(runBlocking { t.dataStore.data.first()[PreferenceKeys.accessTokenKey] }!!.isNotEmpty())

        viewModel.mutableResult.value = null
        viewModel.viewModelScope.launch(block = SubmitSignupLambda(viewModel, request.copy(firstName = "Other")))
        t.awaitMain { viewModel.mutableResult.value != null }
        assertTrue(viewModel.isFailure.value)
        assertEquals("An account with this email already exists", viewModel.errorMessage.value)
    }
}
