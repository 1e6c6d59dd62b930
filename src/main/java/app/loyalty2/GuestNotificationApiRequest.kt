/*
 * Gson-serialized body carrying a phone number under the JSON key "phone".
 */
package app.loyalty2

import com.google.gson.annotations.SerializedName

data class GuestNotificationApiRequest(
    @SerializedName("phone")
    val phoneNo: String? = null
)
