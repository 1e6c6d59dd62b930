/*
 * Decides, on every call, whether anything has been typed into the card form by reading each field
 * state's current text.
 */
package addpayment

import paymentfields.CardNumberState
import paymentfields.CvvState
import paymentfields.ExpiryDateState
import paymentfields.ZipState

// True while any of the fields holds non-blank input.
internal class PaymentFormActions(
    private val cardNumberState: CardNumberState,
    private val cvvState: CvvState,
    private val zipState: ZipState,
    private val expiryDateState: ExpiryDateState
) : Function0<Boolean> {

    /**
     * Whitespace-only text counts as empty, so "   " in every field gives false. Evaluation stops
     * at the first field with content.
     */
    override fun invoke() =
        !cardNumberState.text.isBlank() ||
                !cvvState.text.isBlank() ||
                !zipState.text.isBlank() ||
                !expiryDateState.text.isBlank()
}
