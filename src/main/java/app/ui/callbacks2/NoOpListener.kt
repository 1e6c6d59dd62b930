package app.ui.callbacks2

import O8.T_2
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

/**
 * A listener that ignores every value passed to a.
 */
internal class NoOpListener : T_2 {

    override fun a(it: GooglePayPaymentMethodLauncher.Result) {
        // no-op
    }
}
