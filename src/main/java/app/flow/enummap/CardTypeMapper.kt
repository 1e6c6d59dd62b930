/*
 * Function object that maps a CreditCard through mapCardToModel with the type "card", so a
 * promoted card becomes the default, with expiry judged against the stored month and year.
 */
package app.flow.enummap

import api.model.CreditCard
import app.payment.model.CardPaymentUIModel

class CardTypeMapper(
    private val utils: PaymentCardUtils,
    private val expiryMonth: Int,
    private val expiryYear: Int
) : (CreditCard) -> CardPaymentUIModel? {
    private val cardType = "card"
    override fun invoke(card: CreditCard): CardPaymentUIModel? =
        utils.mapCardToModel(card, cardType, expiryMonth, expiryYear)
}
