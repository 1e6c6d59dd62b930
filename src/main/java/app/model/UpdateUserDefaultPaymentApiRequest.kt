/*
 * Request body that sends a user's name, email and phone along with a default payment type. Every
 * argument must be passed, though each one may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UpdateUserDefaultPaymentApiRequest(
    @SerializedName("token")
    val token: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("default_payment_type")
    val defaultPaymentType: String?
)
