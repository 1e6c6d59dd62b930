/*
 * Receives Google Pay's readiness flag for the checkout fragment and, during an active checkout or
 * payment, stores it and ends loading.
 */
package app.checkout.compose

import app.constants.LoadState
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

class CheckoutStateListener(
    private val fragment: CheckoutFragment,
) : GooglePayPaymentMethodLauncher.ReadyCallback {
    override fun onReady(z: Boolean) {
        val fragment = fragment
        // Outside an active checkout or payment the flag is dropped, and the status and overlay
        // stay as they are.
        if (fragment.getPaymentViewModel().isCheckoutActive() || fragment.getPaymentViewModel().isPaymentActive()) {
            fragment.getCheckoutViewModel().isConfirmationRequired.setValue(z)
            fragment.getCheckoutViewModel().checkoutStatusState.setValue(LoadState.DATA)
            fragment.setOverlayVisible(false)
        }
    }
}
