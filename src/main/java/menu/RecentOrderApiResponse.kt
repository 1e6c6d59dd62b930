/*
 * Gson model of one returned item: integer price and calories, a name, an image, a requests text
 * and an IngredientOption list.
 */
package menu

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, which gives a no-argument constructor, so keys missing from the
 * JSON leave their fields null.
 */
data class RecentOrderApiResponse(
    @SerializedName("internal_id")
    val internalID: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("price")
    val price: Int? = null,

    @SerializedName("calories")
    val calories: Int? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("requests")
    val requests: String? = null,

    @SerializedName("options")
    val options: List<IngredientOption>? = null,

    /** A favourite's id, in the favourites list. */
    @SerializedName("id")
    val id: Int? = null,
)
