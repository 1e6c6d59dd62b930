package payloy

import android.app.Application
import api.model.CreditCard
import com.welriro.welriro.android.app.R
import app.flow.enummap.PaymentCardUtils
import app.ui.compose4.ExpiryDateValidator
import com.google.gson.Gson
import app.network3.DataWrapper
import app.network3.ResultStatus
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Card expiry: the add-card form's date check and the listed cards' expired mark; a plain Application hosts them. */
@Config(application = Application::class)
@RunWith(start.AppTestRunner::class)
class PaymentMethodListTest {
    @Test
    fun expiryCheckRefusesAPastMonth() {
        val inMarch2026 = ExpiryDateValidator(3, 2026)
        assertFalse(inMarch2026("0226"))
        assertTrue(inMarch2026("0326"))
        assertFalse(inMarch2026("1326"))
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
