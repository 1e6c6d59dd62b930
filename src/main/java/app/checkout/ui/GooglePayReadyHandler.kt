package app.checkout.ui

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/**
 * Google Pay's readiness, as the first commit's CheckoutFragment body (app.ui.lambdas2.ComposeContentLambda3
 * variant 1) hands it to the launcher; in no file, written from that call: the checkout offers Google Pay only when
 * it is ready on this device.
 */
class GooglePayReadyHandler(private val fragment: CheckoutFragment) : GooglePayPaymentMethodLauncher.ReadyCallback {
    override fun onReady(isReady: Boolean) {
        fragment.checkoutViewModel.isGooglePayEnabled.value = isReady
        // The first commit's ready listener of the same launcher: while Stripe's launcher is the one in use, the answer is
        // the view model's Google Pay flag and its status is loaded.
        app.checkout.compose.CheckoutStateListener(fragment).onReady(isReady)
    }
}
