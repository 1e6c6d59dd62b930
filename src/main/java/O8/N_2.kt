/** Bridge: the shrunk name of Stripe's GooglePayPaymentMethodLauncher.ReadyCallback; its onReady is the shrunk `a` that the first commit's listeners implement. */
package O8

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

interface N_2 : GooglePayPaymentMethodLauncher.ReadyCallback {
    fun a(isReady: Boolean)

    override fun onReady(isReady: Boolean) = a(isReady)
}
