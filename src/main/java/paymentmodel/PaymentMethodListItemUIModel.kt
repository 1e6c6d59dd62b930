package paymentmodel

/** A saved card as the payment detail and add-card screens show it. */
data class PaymentMethodListItemUIModel(
    val id: String,
    val brand: String,
    val last4: String,
    val isDefault: Boolean
)
