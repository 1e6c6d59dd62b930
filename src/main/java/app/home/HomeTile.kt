package app.home

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the API response for a home screen tile.
 */
data class HomeTile(
  @SerializedName("id") var id: Int?,
  @SerializedName("target") var target: String?,
  @SerializedName("title") var title: String?,
  @SerializedName("description") var description: String?,
  @SerializedName("text_alignment") var textAlignment: String?,
  @SerializedName("text_color") var textColor: String?,
  @SerializedName("cta_nav") var ctaNav: String?,
  @SerializedName("cta_text") var ctaText: String?,
  @SerializedName("cta_link") var ctaLink: String?,
  @SerializedName("sort_order") var sortOrder: Int?,
  @SerializedName("service_type") var serviceType: String?,
  @SerializedName("category_id") var categoryId: String?,
  @SerializedName("item_id") var itemId: String?,
  @SerializedName("item_name") var itemName: String?,
  @SerializedName("item_large_app_image") var itemImage: String?,
  @SerializedName("item_price") var itemPrice: Int?,
  @SerializedName("item_calories") var itemCalories: String?,
  @SerializedName("option_ids") var optionIds: List<ItemOption>?,
  @SerializedName("is_enabled") var isEnabled: Int?,
  @SerializedName("background") var background: HomeTileBackground?,
  @SerializedName("nav_instruction_location_browsing") var navInstructionLocationBrowsing: String?,
  @SerializedName("nav_instruction_confirm_location") var navInstructionConfirmLocation: String?,
  @SerializedName("item_image") var builderImage: HomeTileBackground?
)
