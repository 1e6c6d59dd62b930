/*
 * Gson model of a favourite item: a nullable internal id and name, plus its FavoriteItemOptions
 * list.
 */
package menu

import com.google.gson.annotations.SerializedName

data class FavoriteItem(
    @SerializedName("internal_id")
    val internalId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("options")
    val options: List<FavoriteItemOptions>? = null,

    )
