/*
 * Gson model of one saved favorite item, with its chosen ingredient options nested as
 * GetFavoritesIngredientOptions records.
 */
package menu

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any key the JSON omits stays null; itemPrice is
 * read from item_subtotal.
 */
data class GetFavoritesApiResponse(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("item_internal_id")
    val itemInternalId: Int? = null,

    @SerializedName("item_build")
    val itemBuild: String? = null,

    @SerializedName("item_name")
    val itemName: String? = null,

    @SerializedName("item_subtotal")
    val itemPrice: Int? = null,

    @SerializedName("item_large_app_image")
    val itemLargeAppImage: String? = null,

    @SerializedName("item_calories")
    val itemCalories: Int? = null,

    @SerializedName("item_qty")
    val itemQty: Int? = null,

    @SerializedName("item_requests")
    val itemRequests: String? = null,

    @SerializedName("options")
    val options: List<GetFavoritesIngredientOptions>? = null

)
