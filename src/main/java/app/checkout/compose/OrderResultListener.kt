/*
 * Handles the Google Pay result on checkout: a P_2 result copies its value into the wallet
 * payment's gPayId, marks verification pending and places the order, while any other result shows
 * a toast.
 */
package app.checkout.compose

import O8.P_2
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import app.loyalty2.OrderDetailsState
import app.payment.model.WalletPaymentUIModel
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

class OrderResultListener(
    private val fragment: CheckoutFragment,
    private val composeView: ComposeView,
) : GooglePayPaymentMethodLauncher.ResultCallback {
    override fun onResult(result: GooglePayPaymentMethodLauncher.Result) {
        val fragment = fragment
        val view = composeView
        if (result is P_2) {
            val paymentUiModel = fragment.getCheckoutViewModel().selectedPaymentState.value
            // A selected payment that is not a wallet model keeps no gPayId, yet the order is
            // still placed.
            val walletModel = paymentUiModel as? WalletPaymentUIModel
            walletModel?.gPayId = result.b.b
            fragment.getCheckoutViewModel().isVerificationPending.setValue(true)
            val orderType = fragment.getCheckoutViewModel().orderType
            // orderType must already be set and loyaltyFlow must hold an OrderDetailsState, or
            // these lines throw.
            CheckoutFragment.placeOrder(fragment, orderType!!, fragment.getCheckoutViewModel().loyaltyFlow.getValue() as OrderDetailsState)
        } else {
            Toast.makeText(view.getContext(), "Something went wrong!", Toast.LENGTH_LONG).show()
        }
    }
}
