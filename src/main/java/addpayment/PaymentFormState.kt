/*
 * Groups the four field states into one value. Data-class equality compares them through each
 * state's own equals.
 */
package addpayment

import paymentfields.CardNumberState
import paymentfields.CvvState
import paymentfields.ExpiryDateState
import paymentfields.ZipState

data class AddPaymentScreenState(
    val cardNumberState: CardNumberState,
    val cvvState: CvvState,
    val zipState: ZipState,
    val expiryDateState: ExpiryDateState
)
