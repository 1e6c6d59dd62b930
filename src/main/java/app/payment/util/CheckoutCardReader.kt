package app.payment.util

import android.os.Bundle
import app.payment.model2.CardInfo

/** The payment method a result bundle carries under "PAYMENT_METHOD" (API 33 and up), for the checkout's card listener. */
fun readPaymentMethod(result: Bundle): CardInfo? = result.getParcelable("PAYMENT_METHOD", CardInfo::class.java)
