/** Bridge: the shrunk name of Stripe's GooglePayPaymentMethodLauncher.ResultCallback. */
package O8

typealias T_2 = com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher.ResultCallback
