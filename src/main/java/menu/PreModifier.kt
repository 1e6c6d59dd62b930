/*
 * Gson model of a pre-modifier with a nullable internal id and name.
 */
package menu

import com.google.gson.annotations.SerializedName

data class PreModifier (
    @SerializedName("internal_id")
    val internalID: String? = null,
    @SerializedName("name")
    val name: String? = null
)
