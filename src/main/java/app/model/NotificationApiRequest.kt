/*
 * Request body with one optional token, which Gson writes under "token".
 */
package app.model

import com.google.gson.annotations.SerializedName

data class NotificationApiRequest(
    @SerializedName("token") val token: String? = null
)
