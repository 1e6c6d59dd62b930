/*
 * One option of a favourite item mapped by Gson, holding an internal id, a name, a quantity and a
 * pre-modifier id, each null when absent.
 */
package menu

import com.google.gson.annotations.SerializedName

data class FavoriteItemOptions(
    @SerializedName("internal_id")
    val internalId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("qty")
    val qty: Int? = null,

    @SerializedName("pre_modifier_id")
    val preModifierId: String? = null,

    )
