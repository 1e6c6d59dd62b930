/*
 * Bundles card number, CVV, expiry, ZIP and an optional recaptcha token as strings.
 */
package app.payments.braintree

data class CreditCardDetails(
    val cardNumber: String,
    val cvv: String,
    val expiryDate: String,
    val zipCode: String,
    val recaptchaToken: String?
)
