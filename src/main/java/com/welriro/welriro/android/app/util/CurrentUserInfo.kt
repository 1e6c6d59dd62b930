package com.welriro.welriro.android.app.util

import com.google.gson.annotations.SerializedName

/**
 * The signed-in customer as kept in the preferences (customerInfo, as JSON): UserInfoSaver
 * writes it from the server's customer, and the screens read it back. The repositories store the
 * server's customer as it came (snake_case names), which the names below read too.
 */
data class CurrentUserInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("first_name", alternate = ["firstName"]) val firstName: String,
    @SerializedName("last_name", alternate = ["lastName"]) val lastName: String,
    val hasGooglePay: Boolean,
    @SerializedName("default_payment_type", alternate = ["paymentType"]) val paymentType: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String,
    val isNotifiable: Boolean,
    val appNotificationPref: String
) {
    /** The payment screens read paymentType under this name. */
    val defaultPaymentMethodType: String get() = paymentType
}
