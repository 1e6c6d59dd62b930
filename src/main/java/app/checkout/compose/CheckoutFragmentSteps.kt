package app.checkout.compose

import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/** The checkout fragment's view model, under the name that the checkout's lowered steps call. */
internal fun CheckoutFragment.getCheckoutViewModel() = checkoutViewModel

/** The payment view model, under the name that CheckoutStateListener calls. */
internal fun CheckoutFragment.getPaymentViewModel() = paymentViewModel

/**
 * Whether the checkout pays through Stripe's Google Pay launcher (CheckoutStateListener's two checks): a signed-in
 * Stripe user ([app.payment2.PaymentViewModel.isPaymentReady]) or a guest sent through Stripe (`isPaymentMethod`), the
 * two checks the fragment's onCreate reads before it hands the view model the Braintree Google Pay states instead.
 */
internal fun app.payment2.PaymentViewModel.isCheckoutActive() = isPaymentReady()
internal fun app.payment2.PaymentViewModel.isPaymentActive() = isPaymentMethod()

/** A state's value set, as the lowered listeners call it. */
internal fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
