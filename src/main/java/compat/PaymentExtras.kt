/** The payment method a payment activity's result carries (API 33 and up), as `CheckoutResultCallback` reads it. */
package compat

import android.content.Intent
import app.payment.model2.CardInfo

object PaymentExtras {
    fun getParcelable(intent: Intent): CardInfo? = intent.getParcelableExtra("PAYMENT_METHOD", CardInfo::class.java)
}
