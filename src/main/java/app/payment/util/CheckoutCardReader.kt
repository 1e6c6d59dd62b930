package app.payment.util

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.payment.model2.CardInfo

/** The payment method a result bundle carries under "PAYMENT_METHOD" (any API level), for the checkout's card listener. */
fun readPaymentMethod(result: Bundle): CardInfo? = BundleCompat.getParcelable(result, "PAYMENT_METHOD", CardInfo::class.java)
