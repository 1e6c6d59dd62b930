package paymentmethods

/** A payment method the checkout pays with, by its id on the server. */
open class PaymentMethod(val id: String?)

/** A saved card: its brand and last four digits as the checkout shows them. */
class CardPaymentMethod(id: String?, val brand: String? = null, val last4: String? = null) : PaymentMethod(id)
