/** Bridge: the shrunk name of Stripe's GooglePayPaymentMethodLauncher.Result, what the result callback (T_2) gets. */
package O8

typealias S = com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher.Result
