/*
 * Gson request body for changing a password. The token stays private and is set later through
 * setToken.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UpdateUserPasswordRequest(
        @SerializedName("token") private var token: String? = null,
        @SerializedName("password") var password: String? = null,
        @SerializedName("password_confirmation")  var confirmPassword: String? = null
){
    fun setToken(token: String?){
        this.token = token
    }
}
