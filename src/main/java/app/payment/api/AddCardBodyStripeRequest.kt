/*
 * Gson request body for adding a card, carrying a required token plus a nullable Stripe payment
 * method id and a nullable recaptcha token.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName

data class AddCardBodyStripeRequest(
    @SerializedName("token")
    private val token: String,
    @SerializedName("stripe_payment_method_id")
    private val stripePaymentMethodId: String?,
    @SerializedName("recaptcha_token")
    private val recaptchaToken: String?
)
