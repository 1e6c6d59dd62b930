/*
 * Gson model of a user record that maps snake_case JSON keys onto nullable properties, so any key
 * missing from the payload stays null. The is_notifiable key is read as a number, not a boolean.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import com.google.gson.annotations.SerializedName

data class User(

    @SerializedName("id") var id: String? = null,
    @SerializedName("levelup_id") var levelUpId: String? = null,
    @SerializedName("levelup_app_id") var levelUpAppId: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("is_notifiable") var isNotifiable: Int? = null
) {
    /**
     * Builds the same name=value listing a data class would generate, in declaration order, and
     * prints any null property as the text null.
     */
    override fun toString(): String {
        return "User(id=$id, levelUpId=$levelUpId, levelUpAppId=$levelUpAppId, firstName=$firstName, lastName=$lastName, email=$email, phone=$phone, accessToken=$accessToken, isNotifiable=$isNotifiable)"
    }

}
