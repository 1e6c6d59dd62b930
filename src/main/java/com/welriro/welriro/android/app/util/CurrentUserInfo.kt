package com.welriro.welriro.android.app.util

/**
 * The signed-in customer as kept in the preferences (customerInfo, as JSON): UserInfoSaver
 * writes it from the server's customer, and the screens read it back.
 */
data class CurrentUserInfo(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val hasGooglePay: Boolean,
    val paymentType: String,
    val email: String,
    val phone: String,
    val isNotifiable: Boolean,
    val appNotificationPref: String
) {
    /** The payment screens read paymentType under this name. */
    val defaultPaymentMethodType: String get() = paymentType
}
