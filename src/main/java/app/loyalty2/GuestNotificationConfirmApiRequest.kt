/*
 * Gson body pairing a confirmation code with a phone number, written as "confirmation_code" and
 * "phone".
 */
package app.loyalty2

import com.google.gson.annotations.SerializedName

data class GuestNotificationConfirmApiRequest(
    @SerializedName("confirmation_code")
    val confirmationCode: String? = null,
    @SerializedName("phone")
    val phoneNo: String? = null
)
