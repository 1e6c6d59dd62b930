/*
 * Composes the payment form body. It turns the Scaffold's inner padding into a Modifier and groups
 * the four field states into an AddPaymentScreenState. It then hands these, with the theme text,
 * submit callback, config and enabled flag, to AddPaymentForm.
 */
package addpayment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dynamictext.PaymentDetailsDynamicText
import paymentconfig.PaymentConfig
import paymentfields.CardNumberState
import paymentfields.CvvState
import paymentfields.ExpiryDateState
import paymentfields.ZipState
import paymentscreen.AddPaymentForm

internal class PaymentFormContent(
    private val cardNumberState: CardNumberState,
    private val cvvState: CvvState,
    private val zipState: ZipState,
    private val expiryDateState: ExpiryDateState,
    private val theme: PaymentDetailsDynamicText,
    private val onSubmit: () -> Unit,
    private val paymentConfig: PaymentConfig,
    private val enabled: Boolean
) {

    @Composable
    operator fun invoke(appBarPadding: PaddingValues) {
        val modifier = Modifier.padding(appBarPadding)

        // A new holder is built on every composition. It only groups the same state instances, so
        // field contents are unaffected.
        val formState = AddPaymentScreenState(cardNumberState, cvvState, zipState, expiryDateState)

        AddPaymentForm(
            modifier,
            formState,
            theme,
            onSubmit,
            paymentConfig,
            enabled
        )
    }
}
