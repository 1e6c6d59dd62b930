/*
 * The registration request body, which Gson maps to snake_case keys; every field is nullable.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The properties are private, so outside code can fill them only through the constructor, while
 * Gson still reads them by reflection.
 */
data class RegistrationApiRequest(
    @SerializedName("first_name")
    private var firstName: String? = null,

    @SerializedName("last_name")
    private var lastName: String? = null,

    @SerializedName("email")
    private var email: String? = null,

    @SerializedName("phone")
    private var phone: String? = null,

    @SerializedName("password")
    private var password: String? = null,

    @SerializedName("born_at")
    private var bornAt: String? = null,

    @SerializedName("recaptcha_token")
    private var recaptchaToken: String? = null
)
