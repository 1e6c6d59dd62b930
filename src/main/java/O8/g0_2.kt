/**
 * Bridge: the shrunk name of a compiled function reference (arity, receiver, owner, name, signature, flags): here
 * `resultCallback::onResult` of the Google Pay launcher, handing each result to its receiver.
 */
package O8

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

@Suppress("UNUSED_PARAMETER")
class g0_2(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    (GooglePayPaymentMethodLauncher.Result) -> Unit {
    override fun invoke(result: GooglePayPaymentMethodLauncher.Result) =
        (receiver as GooglePayPaymentMethodLauncher.ResultCallback).onResult(result)
}
