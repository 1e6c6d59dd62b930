package app.payment.model

import android.os.Parcelable

/** One entry of the payment method list: a saved card or a wallet. */
sealed class ListItem(open val id: Any) : Parcelable {
    abstract val isDefault: Boolean

    /** A card past its expiry month can't be chosen; a wallet always can. */
    fun isEnabled(): Boolean = this !is CardPaymentUIModel || !isExpired
}

typealias PaymentUIModel = ListItem
