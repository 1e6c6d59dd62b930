/*
 * Login request body: email, password and an optional reCAPTCHA token, keyed for Gson
 * serialisation.
 */
package auth.request

import com.google.gson.annotations.SerializedName

data class LoginApiRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("recaptcha_token")
    val recaptchaToken: String?
)
