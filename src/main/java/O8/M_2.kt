/** Bridge: the shrunk name of Stripe's GooglePayPaymentMethodLauncher.Config; M_2(environment, country, merchant, isEmailRequired, billing, defaults) is its constructor with a default mask. */
package O8

import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

typealias M_2 = GooglePayPaymentMethodLauncher.Config

/** The lowered constructor call: the billing-address configuration (bit 4) and the later flags keep their defaults when their bits are set. */
fun M_2(
    environment: GooglePayEnvironment, merchantCountryCode: String, merchantName: String, isEmailRequired: Boolean,
    billingAddressConfig: GooglePayPaymentMethodLauncher.BillingAddressConfig?, defaults: Int,
): M_2 = if (defaults and 16 != 0 || billingAddressConfig == null) {
    GooglePayPaymentMethodLauncher.Config(environment, merchantCountryCode, merchantName, isEmailRequired)
} else {
    GooglePayPaymentMethodLauncher.Config(environment, merchantCountryCode, merchantName, isEmailRequired, billingAddressConfig)
}
