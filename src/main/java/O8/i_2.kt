/** Bridge: the shrunk name of Stripe's GooglePayEnvironment (Production, Test). */
package O8

typealias i_2 = com.stripe.android.googlepaylauncher.GooglePayEnvironment
