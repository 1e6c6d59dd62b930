package payloy

import android.app.Application
import api.model.EventBus
import app.constants.LoadState
import app.flow.enummap.PaymentCardUtils
import app.payments.braintree.CreditCardDetails
import app.payments.braintree.PaymentCardRepository
import app.payments.interactor.PaymentInteractor
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.recaptcha.RecaptchaClient
import com.welriro.welriro.android.app.util.ReCaptchaTokenGenerator
import com.welriro.welriro.android.app.util.RecaptchaUseCase
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import paymententry.PaymentEntryViewModel

// The view model is built as the component graph builds it, so a plain Application hosts it.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class CardEntryTest {

    @Test
    fun aCardEnteredIsDeclinedAndNothingIsSaved() {
        val context = RuntimeEnvironment.getApplication()
        // Android starts WorkManager from the manifest's start-up provider; the Braintree client uses it.
        // Once per process, as on a device: WorkManager keeps itself in a static that tests share.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val user = SignedInUser(context)
        try {
            val eventBus = EventBus()
            val interactor = PaymentInteractor(
                PaymentCardRepository(context, user.service, user.dataStore, eventBus),
                user.userRepository(context, eventBus), user.dataStore, PaymentCardUtils()
            )
            val viewModel = PaymentEntryViewModel(
                user.dataStore, interactor, RecaptchaUseCase(RecaptchaClient("site"), ReCaptchaTokenGenerator()), eventBus
            )
            viewModel.isInternetAvailable = { true }
            viewModel.onNoInternetCallback = {}
            val messages = mutableListOf<String?>()
            CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.collect { messages += it } }
            var added: String? = null
            viewModel.submitCard(CreditCardDetails("4111111111111111", "123", "12/30", "10001", null)) { added = it }
            // The payment processor's stand-in answers declined: Braintree refuses the server's token.
            user.awaitMain { viewModel.paymentState.value == LoadState.ERROR }
            assertEquals(null, added)
            assertTrue(messages.single()!!.isNotBlank())
            val cards = runBlocking { interactor.fetchDefaultResponse(Calendar.getInstance(), "") }.listData
            assertTrue(cards.isNullOrEmpty())
        } finally {
            user.server.shutdown()
        }
    }
}
