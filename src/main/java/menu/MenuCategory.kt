package menu

import com.google.gson.annotations.SerializedName

/**
 * One category of a location's menu as the menu call returns it; MenuMapper turns it into a
 * MenuCategoryUiModel.
 */
data class MenuCategory(
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("category_name") val categoryName: String? = null,
    @SerializedName("category_description") val categoryDescription: String? = null,
    @SerializedName("category_nav_name") val categoryNavName: String? = null,
    @SerializedName("category_type") val categoryType: String? = null,
    @SerializedName("category_sort_order") val sortOrder: Int? = null,
    @SerializedName("category_large_app_image") val categoryLargeAppImage: String? = null,
    @SerializedName("category_background_image") val categoryBackgroundImage: String? = null,
    @SerializedName("category_template") val categoryTemplate: String? = null,
    @SerializedName("items") val items: List<MenuItem2>? = null
)
