/*
 * Request body pairing a token with a confirmation code; both default to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class NotificationConfirmApiRequest(
    @SerializedName("token") val token: String? = null,
    @SerializedName("confirmation_code") val confirmationCode: String? = null
)
