/** Bridge: the shrunk name of Stripe's GooglePayPaymentMethodLauncher.ResultCallback; its onResult is the shrunk `a` that the first commit's listeners implement. */
package O8

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

interface T_2 : GooglePayPaymentMethodLauncher.ResultCallback {
    fun a(result: GooglePayPaymentMethodLauncher.Result)

    override fun onResult(result: GooglePayPaymentMethodLauncher.Result) = a(result)
}
