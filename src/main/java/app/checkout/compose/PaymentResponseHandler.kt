/*
 * Reacts to a payment status response in checkout: a 200 marks the SMS as sent and hides the
 * bottom sheet, while other codes except 400 show an indefinite error snackbar. Either way the
 * sheet content then switches to the notification confirmation.
 */
package app.checkout.compose

import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.material.SnackbarDuration as J3_2
import androidx.compose.ui.platform.ComposeView
import app.loyalty2.CheckoutSheetContent
import app.network3.DataWrapper
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

class PaymentResponseHandler(
    private val paymentStatus: DataWrapper<*>,
    private val fragment: CheckoutFragment,
    private val snackbarHelper: H2_2,
    private val view: ComposeView,
) {
    suspend fun handle() {
        val code = paymentStatus.code
        // A null code counts as a failure and, not being 400, leads to the snackbar.
        if (code == null || code != 200) {
            val statusCode = paymentStatus.code
            // A 400 response shows no error message.
            if (statusCode != 200 && statusCode != 400) {
                val message = paymentStatus.message
                // A null or blank server message falls back to the common error string.
                val msg = if (message == null || message.isBlank()) view.getContext().getString(R.string.common_error_message) else message
                fragment.getCheckoutViewModel().paymentEvents.showSnackbar(
                    msg,
                    view.getContext().getString(R.string.common_error_action),
                    J3_2.Indefinite
                )
            }
        } else {
            fragment.getCheckoutViewModel().isSmsSent.setValue(true)
            snackbarHelper.hide()
        }
        fragment.getCheckoutViewModel().sheetContentState.setValue(CheckoutSheetContent.NOTIFICATION_CONFIRM)
    }
}
