/*
 * Gson request body wrapping a single required token string.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName

data class UserTokenApiBody(
    @SerializedName("token")
    private var token: String
)
