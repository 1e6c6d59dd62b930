package app.payment.model

/** One entry of the payment method list: a saved card or a wallet. */
sealed class ListItem(open val id: Any) {
    abstract val isDefault: Boolean
}

typealias PaymentUIModel = ListItem
