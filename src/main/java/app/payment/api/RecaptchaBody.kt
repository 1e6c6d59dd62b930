/*
 * Gson request body carrying only a nullable recaptcha token.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName

data class RecaptchaBody(
    @SerializedName("recaptcha_token")
    private val recaptchaToken: String?
)
