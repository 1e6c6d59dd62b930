/**
 * Bridge: the shrunk name of Stripe's GooglePayPaymentMethodLauncher.Result, handed to the launcher's result
 * callback (`T_2.a`, its onResult), as app.ui.callbacks2.ActivityResultHandler's last kind hands it on.
 */
package O8

typealias S = com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher.Result
