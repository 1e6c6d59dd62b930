package app.location.tracking

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

/** Stripe's Google Pay result, under the name its listeners give it. */
typealias LocationEvent = GooglePayPaymentMethodLauncher.Result

/** Stripe's Google Pay result callback, under the name its implementations give it. */
interface LocationAction : GooglePayPaymentMethodLauncher.ResultCallback {
    fun onEvent(event: LocationEvent)

    override fun onResult(result: LocationEvent) = onEvent(result)
}
