/**
 * Own: the payment detail's card, as `PaymentCardDetails` reads it (i = its name, k and l =
 * its expiry month and year, f = it is the default, j = it has expired), over the running list's card.
 */
package W5

import app.payment.model.CardPaymentUIModel

class PaymentCard(val card: CardPaymentUIModel) : PaymentMethod {
    @JvmField val i: String = "${card.type} •••• ${card.last4Digits}"
    @JvmField val k: Int? = card.expiryMonth
    @JvmField val l: Int? = card.expiryYear
    @JvmField val f: Boolean = card.isDefault
    @JvmField val j: Boolean = card.isExpired
}
