/*
 * Stores the seven arguments of AddPaymentSheet. When invoke runs inside composition, it calls
 * AddPaymentSheet with them in constructor order, without transforming or checking any of them.
 */
package addpayment

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.dynamictext.PaymentDetailsDynamicText
import paymentconfig.PaymentConfig
import app.payments.braintree.CreditCardDetails
import paymentscreen.AddPaymentSheet
import java.util.Calendar

// Re-runs the sheet composable with the captured arguments.
internal class AddPaymentScreenUpdater(
    private val calendar: Calendar,
    private val scaffoldState: SnackbarHostState,
    private val theme: PaymentDetailsDynamicText,
    private val onDismiss: (CreditCardDetails) -> Unit,
    private val onSubmit: () -> Unit,
    private val paymentConfig: PaymentConfig,
    private val enabled: Boolean
) {
    /**
     * The fields are fixed at construction, so showing the sheet with different arguments needs a
     * new instance.
     */
    @Composable
    operator fun invoke() {
        AddPaymentSheet(
            calendar,
            scaffoldState,
            theme,
            onDismiss,
            onSubmit,
            paymentConfig,
            enabled
        )
    }
}
