package app.location.tracking

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

/** Stripe's Google Pay readiness callback, under the name its implementations give it. */
interface NavigationCallback : GooglePayPaymentMethodLauncher.ReadyCallback {
    fun onLocation(isSuccess: Boolean)

    override fun onReady(isReady: Boolean) = onLocation(isReady)
}
