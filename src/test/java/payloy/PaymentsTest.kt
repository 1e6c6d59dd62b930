package payloy

import androidx.compose.runtime.mutableStateOf
import api.model.EventBus
import app.payment.api.RecaptchaBody
import app.payments.braintree.PaymentCardRepository
import app.ui.compose4.ExpiryDateValidator
import com.welriro.welriro.android.app.ui.payment.viewmodel.list.PaymentListViewModel
import kotlinx.coroutines.runBlocking
import mapper.PaymentDataMapper
import model.PaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.app.Application
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import usecase.PaymentUseCase

// The view models are built here by hand, so a plain Application hosts them.
@Config(application = Application::class)
@RunWith(start.AppTestRunner::class)
class PaymentsTest {

    @Test
    fun expiryCheckRefusesAPastMonth() {
        val inMarch2026 = ExpiryDateValidator(3, 2026)
        assertFalse(inMarch2026("0226"))
        assertTrue(inMarch2026("0326"))
        assertFalse(inMarch2026("1326"))
    }

    @Test
    fun secondCardSetAsDefaultThroughTheListViewModel() {
        val user = SignedInUser(RuntimeEnvironment.getApplication())
        try {
            runBlocking {
                repeat(2) { n ->
                    user.service.addBraintreeCreditCard(user.id.toString(), user.token, "nonce-411111111111111$n", RecaptchaBody(""))
                }
            }
            val eventBus = EventBus()
            val repository = PaymentCardRepository(RuntimeEnvironment.getApplication(), user.service, user.dataStore, eventBus)
            val viewModel = PaymentListViewModel(
                PaymentUseCase(repository, user.service, user.dataStore, PaymentDataMapper()),
                PaymentDataMapper(), eventBus, user.dataStore
            )
            viewModel.isInternetAvailable = { true }
            viewModel.onNoInternetCallback = {}
            viewModel.canPayWithGPay = mutableStateOf(true)
            viewModel.fetchPaymentMethods()
            user.awaitMain { viewModel.paymentMethodList.value.size == 3 }
            val cards = viewModel.paymentMethodList.value.filterIsInstance<PaymentMethod.Item>()
            assertEquals(listOf(true, false), cards.map { it.enabled })
            // Google Pay is listed last while the user is signed in.
            assertTrue(viewModel.paymentMethodList.value.last() is PaymentMethod.GooglePay)

            var done = false
            viewModel.updatePaymentMethod(cards[1]) { done = true }
            user.awaitMain { done && viewModel.paymentMethodList.value.filterIsInstance<PaymentMethod.Item>().map { it.enabled } == listOf(false, true) }
            assertEquals(cards[1].key, viewModel.selectedPaymentMethod.value?.key)
            user.awaitMain { viewModel.defaultPaymentMethod.value == "card" }
        } finally {
            user.server.shutdown()
        }
    }
}
