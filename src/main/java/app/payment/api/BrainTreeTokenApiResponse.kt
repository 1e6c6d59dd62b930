/*
 * Gson response holding a nullable token, null when absent.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName

data class BrainTreeTokenApiResponse(
    @SerializedName("token")
    var token: String? = null
)
