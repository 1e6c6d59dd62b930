package menu

import com.google.gson.annotations.SerializedName

/**
 * One item of a menu category as the menu call returns it, with public read-only fields (MenuItem
 * keeps them private behind getters).
 */
data class MenuItem2(
    @SerializedName("toast_guid") val toastGuid: String? = null,
    @SerializedName("item_id") val id: String? = null,
    @SerializedName("item_name") val name: String? = null,
    @SerializedName("item_description") val description: String? = null,
    @SerializedName("item_calories") val calories: String? = null,
    @SerializedName("item_price") val price: Int? = null,
    @SerializedName("in_stock") val inStock: Boolean? = null,
    @SerializedName("available_for_delivery") val availableForDelivery: Boolean? = null,
    @SerializedName("item_nutritional_info") val nutritionalInfo: String? = null,
    @SerializedName("item_build") val build: String? = null,
    @SerializedName("item_sort_order") val sortOrder: Int? = null,
    @SerializedName("recommended_dressing_text") val recommendedDressingText: String? = null,
    @SerializedName("upsell_sort_order") val upsellSortOrder: String? = null,
    @SerializedName("item_cart_image") val cartImage: String? = null,
    @SerializedName("item_destination_image") val destinationImage: String? = null,
    @SerializedName("item_kiosk_image") val kioskImage: String? = null,
    @SerializedName("item_large_image") val largeImage: String? = null,
    @SerializedName("item_large_app_image") val menuImage: String? = null,
    @SerializedName("item_thumbnail_image") val thumbnailImage: String? = null,
    @SerializedName("item_background_image") val backgroundImage: String? = null,
    @SerializedName("tags") val tags: List<String>? = null,
    @SerializedName("wrap_id") val wrapId: String? = null,
    @SerializedName("bowl_id") val bowlId: String? = null,
    @SerializedName("groups") val groups: List<Group>? = null,
    @SerializedName("wrap_name") val wrapName: String? = null,
    @SerializedName("bowl_name") val bowlName: String? = null,
    @SerializedName("display_price") val displayPrice: String? = null,
    // A variant names the item it belongs to; an item that is its own parent, its tax item.
    @SerializedName("parent_id") val parentId: String? = null,
    @SerializedName("tax_item_id") val taxItemId: String? = null
)
