/*
 * A Google Pay result callback that ignores every result it receives.
 */
package app.ui.callbacks2

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

internal class NoOpListener : GooglePayPaymentMethodLauncher.ResultCallback {

    override fun onResult(it: GooglePayPaymentMethodLauncher.Result) {
        // no-op
    }
}
