/*
 * Request body for updating a user's profile, with each value written by Gson under the JSON key
 * in its SerializedName annotation. Every field defaults to null. The token is private and can be
 * filled in after construction only through setToken.
 */
package app.model

import app.model2.DietPreference
import com.google.gson.annotations.SerializedName

data class UpdateUserApiRequest(
        @SerializedName("token") private var token: String? = null,
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("last_name") val lastName: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("born_at") val bornAt: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("dietary_preferences") val dietaryPreferences: List<DietPreference>? = null,
        @SerializedName("password") val password: String? = null,
        @SerializedName("password_confirmation")  val confirmPassword: String? = null
){
    /**
     * Changes this instance in place. Because token is a constructor property, it is part of
     * equals and hashCode, so their results change after this call.
     */
    fun setToken(token: String?){
        this.token = token
    }
}
