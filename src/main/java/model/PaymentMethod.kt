package model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** One entry of the payment method list; key identifies it (a card's id, or "google-pay"). */
sealed class PaymentMethod(val key: String) {

    /** A saved card: enabled when it is the default one, disabled once its expiry month has passed. */
    class Item(
        key: String,
        val brand: String,
        val last4: String,
        val expiryMonth: Int?,
        val expiryYear: Int?,
        val enabled: Boolean,
        val disabled: Boolean,
        val selected: MutableState<Boolean> = mutableStateOf(enabled)
    ) : PaymentMethod(key)

    class GooglePay(val isDefault: Boolean, val enabled: Boolean, val type: PaymentMethodType) :
        PaymentMethod("google-pay")
}
