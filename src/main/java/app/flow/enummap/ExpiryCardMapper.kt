/*
 * Function object that maps a response's nested card through mapCardToModel with a given type; a
 * promoted card becomes the default only when that type is "card".
 */
package app.flow.enummap

import app.payment.api.CreditCardApiResponse
import app.payment.model.CardPaymentUIModel

class ExpiryCardMapper(
    private val utils: PaymentCardUtils,
    private val ctype: String,
    private val expiryMonth: Int,
    private val expiryYear: Int
) : (CreditCardApiResponse) -> CardPaymentUIModel? {
    override fun invoke(resp: CreditCardApiResponse): CardPaymentUIModel? =
        utils.mapCardToModel(resp.creditCard, ctype, expiryMonth, expiryYear)
}
