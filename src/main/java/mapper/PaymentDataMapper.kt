package mapper

import api.model.CreditCard
import app.ui.compose4.ExpiryDateValidator
import model.PaymentMethod
import model.PaymentMethodType

/** Builds the payment method list's entries from the server's cards. */
class PaymentDataMapper {

    fun createGooglePayMethod(isDefault: Boolean, enabled: Boolean, type: PaymentMethodType): PaymentMethod.GooglePay =
        PaymentMethod.GooglePay(isDefault, enabled, type)

    /**
     * The promoted card is the default unless Google Pay is; a card is disabled when the add-card
     * form's expiry check (month and year against [month]/[year]) refuses its date.
     */
    fun mapCards(cards: List<CreditCard>, defaultPaymentType: String, month: Int, year: Int): List<PaymentMethod> {
        val notExpired = ExpiryDateValidator(month, year)
        return cards.map { card ->
            val expiry = "%02d%02d".format(card.expirationMonth ?: 0, (card.expirationYear ?: 0) % 100)
            PaymentMethod.Item(
                key = card.id.orEmpty(),
                brand = card.type.orEmpty(),
                last4 = card.last4.orEmpty(),
                expiryMonth = card.expirationMonth,
                expiryYear = card.expirationYear,
                enabled = card.promoted == true && defaultPaymentType != "google-pay",
                disabled = !notExpired(expiry)
            )
        }
    }
}
