/*
 * Gson model of one option chosen within a favorite, with its group, sort order, display name,
 * image and quantity, plus an optional FavoritePreModifier.
 */
package menu

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null when the JSON lacks them; optionPreChecked arrives as an Int, while
 * isDressing is a Boolean.
 */
data class GetFavoritesIngredientOptions(

    @SerializedName("group_internal_id") val groupInternalId: Int? = null,
    @SerializedName("group_name") val groupName: String? = null,
    @SerializedName("group_sort") val groupSort: Int? = null,
    @SerializedName("option_internal_id") val optionInternalId: Int? = null,
    @SerializedName("option_name") val optionName: String? = null,
    @SerializedName("option_app_display_name") val optionAppDisplayName: String? = null,
    @SerializedName("option_image") val optionImage: String? = null,
    @SerializedName("option_prechecked") val optionPreChecked: Int? = null,
    @SerializedName("option_qty") val optionQty: Int? = null,
    @SerializedName("option_sort") val optionSort: Int? = null,
    @SerializedName("is_dressing") val isDressing: Boolean? = null,
    @SerializedName("pre_modifier") val preModifier: FavoritePreModifier? = null

)
