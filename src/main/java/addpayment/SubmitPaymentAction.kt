/*
 * Submits the entered card once its validity state is true. It hides the software keyboard and
 * passes a CreditCardDetails built from the four fields to the callback.
 */
package addpayment

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import paymentfields.CardNumberState
import paymentfields.CvvState
import paymentfields.ExpiryDateState
import paymentfields.ZipState
import app.payments.braintree.CreditCardDetails
import paymentscreen.transformedText

internal class SubmitPaymentAction(
    private val focusManager: SoftwareKeyboardController?,
    private val onSubmit: (CreditCardDetails) -> Unit,
    private val cardNumberState: CardNumberState,
    private val cvvState: CvvState,
    private val expiryDateState: ExpiryDateState,
    private val zipState: ZipState,
    private val isValidState: State<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // While the state is false, a call does nothing at all, and the keyboard stays open.
        if (!isValidState.value) return
        focusManager?.hide()
        // Card number and expiry go through transformedText with their display transformations.
        // CVV and zip are passed as typed, and the fifth argument is null.
        onSubmit(CreditCardDetails(
            transformedText(cardNumberState, CardNumberVisualTransformation()),
            cvvState.text,
            transformedText(expiryDateState, ExpiryDateVisualTransformation()),
            zipState.text,
            null
        ))
    }
}
