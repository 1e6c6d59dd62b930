/*
 * Gson reads one server error into these three nullable fields, each left null when missing from
 * the JSON.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class ServerErrorMessage(
    @SerializedName("placement") val placement: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: ServerErrorData? = null,
)
