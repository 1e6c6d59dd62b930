/*
 * Gson model for a go-code response: a nullable code, updated and created timestamps defaulting to
 * 0, and optional params.
 */
package app.drop.model

import com.google.gson.annotations.SerializedName

data class ChoptDropGoCodeResponse(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("updated_at")
    var updatedAt : Long = 0L,

    @SerializedName("created_at")
    var createdAt : Long = 0L,

    @SerializedName("params")
    var params : GoCodeParam? = null
)
