/** Bridge: the shrunk name of Stripe's `com.stripe.android.core.Logger`. */
package stripe.sdk

typealias f_2 = com.stripe.android.core.Logger
