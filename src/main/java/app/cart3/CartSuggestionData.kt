/*
 * Carries one suggested item as Gson reads it from JSON, with each field bound to its snake_case
 * key by @SerializedName. Every field defaults to null, so Kotlin also generates a no-argument
 * constructor. Gson uses that constructor, and any key missing from the JSON stays null. The
 * fields are private, and only the getters below expose a subset of them.
 */
package app.cart3

import com.google.gson.annotations.SerializedName

/**
 * Fields with no getter, such as the bowl and wrap ids, the other image keys, sort order and
 * groups, are still filled by Gson. However, no code outside this class can read them. The vars
 * allow Gson to set them on the instance it builds.
 */
data class CartSuggestionData(
    @SerializedName("toast_guid") private var toastGuid: String? = null,
    @SerializedName("item_id") private var itemId: String? = null,
    @SerializedName("item_name") private var itemName: String? = null,
    @SerializedName("item_description") private var itemDescription: String? = null,
    @SerializedName("item_calories") private var itemCalories: String? = null,
    @SerializedName("item_price") private var itemPrice: Int? = null,
    @SerializedName("in_stock") private var inStock: Boolean? = null,
    @SerializedName("available_for_delivery") private var availableForDelivery: Boolean? = null,
    @SerializedName("item_nutritional_info") private var itemNutritionalInfo: String? = null,
    @SerializedName("item_build") private var itemBuild: String? = null,
    @SerializedName("item_sort_order") private var itemSortOrder: Int? = null,
    @SerializedName("recommended_dressing_text") private var recommendedDressingText: String? = null,
    @SerializedName("upsell_sort_order") private var upsellSortOrder: Int? = null,
    @SerializedName("bowl_name") private var bowlName: String? = null,
    @SerializedName("wrap_name") private var wrapName: String? = null,
    @SerializedName("bowl_id") private var bowlId: String? = null,
    @SerializedName("wrap_id") private var wrapId: String? = null,
    @SerializedName("item_small_app_image") private var itemSmallAppImage: String? = null,
    @SerializedName("item_large_app_image") private var itemLargeAppImage: String? = null,
    @SerializedName("item_cart_image") private var itemCartImage: String? = null,
    @SerializedName("item_destination_image") private var itemDestinationImage: String? = null,
    @SerializedName("item_kiosk_image") private var itemKioskImage: String? = null,
    @SerializedName("item_large_image") private var itemLargeImage: String? = null,
    @SerializedName("item_menu_image") private var itemMenuImage: String? = null,
    @SerializedName("item_thumbnail_image") private var itemThumbnailImage: String? = null,
    @SerializedName("item_background_image") private var itemBackgroundImage: String? = null,
    @SerializedName("tags") private var tags: List<String>? = null,
    @SerializedName("groups") private var groups: List<String>? = null,
) {
    // Returns the value of the item_background_image key.
    fun getBackgroundImage(): String? {
        return itemBackgroundImage
    }

    fun getItemBuild(): String? {
        return itemBuild
    }

    fun getItemCalories(): String? {
        return itemCalories
    }

    fun getItemDescription(): String? {
        return itemDescription
    }

    fun getItemId(): String? {
        return itemId
    }

    // Returns the value of the item_large_app_image key, not item_large_image.
    fun getLargeAppImage(): String? {
        return itemLargeAppImage
    }

    fun getItemName(): String? {
        return itemName
    }

    // Returns the JSON integer unchanged, or null when the key is absent.
    fun getItemPrice(): Int? {
        return itemPrice
    }

    fun getRecommendedDressingText(): String? {
        return recommendedDressingText
    }

    // The list is returned as Gson built it, or null when tags is missing.
    fun getTags(): List<String>? {
        return tags
    }

    // Returns the upsell_sort_order value, not item_sort_order.
    fun getUpsellSortOrder(): Int? {
        return upsellSortOrder
    }
}
