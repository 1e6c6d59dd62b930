package payloy

import android.app.Application
import api.model.CreditCard
import com.welriro.welriro.android.app.R
import api.model.EventBus
import app.flow.enummap.PaymentCardUtils
import app.payment.api.RecaptchaBody
import app.payment.model.CardPaymentUIModel
import app.payments.braintree.PaymentCardRepository
import app.payments.interactor.PaymentInteractor
import com.google.gson.Gson
import app.network3.DataWrapper
import app.network3.ResultStatus
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import paymentcardui.PaymentCardViewModel

// The view model is built as the component graph builds it (PaymentInteractor over the card
// repository and the user repository), so a plain Application hosts it.
@Config(application = Application::class)
@RunWith(start.AppTestRunner::class)
class PaymentMethodListTest {

    @Test
    fun twoCardsListedAndTheSecondMadeTheDefault() {
        val context = RuntimeEnvironment.getApplication()
        val user = SignedInUser(context)
        try {
            runBlocking {
                repeat(2) { n ->
                    user.service.addBraintreeCreditCard(user.id.toString(), user.token, "nonce-411111111111111$n", RecaptchaBody(""))
                }
            }
            val eventBus = EventBus()
            val interactor = PaymentInteractor(
                PaymentCardRepository(context, user.service, user.dataStore, eventBus),
                user.userRepository(context, eventBus), user.dataStore, PaymentCardUtils()
            )
            val viewModel = PaymentCardViewModel(interactor, PaymentCardUtils(), eventBus, user.dataStore)
            viewModel.isInternetAvailable = { true }
            viewModel.onNoInternetCallback = {}
            viewModel.loadPayments(null)
            user.awaitMain { viewModel.items.value.size == 2 }
            val cards = viewModel.items.value.filterIsInstance<CardPaymentUIModel>()
            // The first card added is the server's promoted one.
            assertEquals(listOf(true, false), cards.map { it.isDefaultForQR })
            assertEquals(cards[0].id, viewModel.findActivePayment()?.id)

            var done = false
            viewModel.processPayment(cards[1]) { done = true }
            user.awaitMain {
                done && viewModel.items.value.filterIsInstance<CardPaymentUIModel>().map { it.isDefaultForQR } == listOf(false, true)
            }
            // Making a card the default also makes cards the user's default payment type.
            user.awaitMain { viewModel.savedText.value == "card" && viewModel.selectedValue.value == cards[1].id }
        } finally {
            user.server.shutdown()
        }
    }

    @Test
    fun aCardPastItsExpiryMonthIsListedExpired() {
        val utils = PaymentCardUtils()
        fun card(month: Int, year: Int, promoted: Boolean) = Gson().fromJson(
            """{"id":"c1","type":"Visa","last4":"1111","expiration_month":$month,"expiration_year":$year,"promoted":$promoted}""",
            CreditCard::class.java
        )
        // Checked in May 2026: April has passed, May still counts.
        assertTrue(utils.mapCardToModel(card(4, 2026, true), "card", 5, 2026)!!.isExpired)
        assertFalse(utils.mapCardToModel(card(5, 2026, true), "card", 5, 2026)!!.isExpired)
        assertFalse(utils.mapCardToModel(card(1, 27, true), "card", 5, 2026)!!.isExpired)
        // A card call's answer is checked against the calendar's month, which counts from 0.
        val inMay = utils.filterByExpiry(DataWrapper(listData = listOf(card(4, 2026, false), card(5, 2026, false)),
            status = ResultStatus.SUCCESS), GregorianCalendar(2026, Calendar.MAY, 15))
        assertEquals(listOf(true, false), inMay.listData!!.map { it.isExpired })
        // A promoted card is the default only while cards are the user's payment type.
        val underGooglePay = utils.mapCardToModel(card(5, 2026, true), "google-pay", 5, 2026)!!
        assertFalse(underGooglePay.isDefault)
        assertTrue(underGooglePay.isDefaultForQR)
        assertEquals(R.drawable.ic_payment_logo_visa, underGooglePay.logo)
    }
}
