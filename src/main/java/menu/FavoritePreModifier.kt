/*
 * Gson model of a favorite's pre-modifier, keyed by internal_id and name.
 */
package menu

import com.google.gson.annotations.SerializedName

data class FavoritePreModifier(
    @SerializedName("internal_id") val internalId: String? = null,
    @SerializedName("name") val name: String? = null
)
