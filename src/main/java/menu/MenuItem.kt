/*
 * Maps a menu item from JSON through Gson, whose SerializedName annotations bind the snake_case
 * keys to private nullable properties. Only some of those properties are exposed through explicit
 * getters. Every field is nullable, because a key missing from the payload leaves it null, so each
 * getter can return null. Several fields, including the cart, kiosk and thumbnail images, have no
 * getter and cannot be read from outside the class.
 */
package menu

import com.google.gson.annotations.SerializedName

/**
 * The properties are private, so Kotlin generates no getId()-style accessors that would clash on
 * the JVM with the hand-written getters below.
 */
data class MenuItem(
    @SerializedName("toast_guid")
    private var toastGuid: String?,
    @SerializedName("item_id")
    private var id: String?,
    @SerializedName("item_name")
    private var name: String?,
    @SerializedName("item_description")
    private var description: String?,
    @SerializedName("item_calories")
    private var calories: String?,
    @SerializedName("item_price")
    private var price: Int?,
    @SerializedName("in_stock")
    private var inStock: Boolean?,
    @SerializedName("available_for_delivery")
    private var availableForDelivery: Boolean?,
    @SerializedName("item_nutritional_info")
    private var nutritionalInfo: String?,
    @SerializedName("item_build")
    private var build: String?,
    @SerializedName("item_sort_order")
    private var sortOrder: Int?,
    @SerializedName("recommended_dressing_text")
    private var recommendedDressingText: String?,
    @SerializedName("upsell_sort_order")
    private var upsellSortOrder: String?,
    @SerializedName("item_cart_image")
    private var cartImage: String?,
    @SerializedName("item_destination_image")
    private var destinationImage: String?,
    @SerializedName("item_kiosk_image")
    private var kioskImage: String?,
    @SerializedName("item_large_image")
    private var largeImage: String?,
    @SerializedName("item_large_app_image")
    private var menuImage: String?,
    @SerializedName("item_thumbnail_image")
    private var thumbnailImage: String?,
    @SerializedName("item_background_image")
    private var backgroundImage: String?,
    @SerializedName("tags")
    private var tags: List<String>?,
    @SerializedName("wrap_id")
    private var wrapId: String?,
    @SerializedName("bowl_id")
    private var bowlId: String?,
    @SerializedName("groups")
    private var groups: List<Group>?,
    @SerializedName("wrap_name")
    private var wrapName: String?,
    @SerializedName("bowl_name")
    private var bowlName: String?,
    @SerializedName("display_price")
    private var displayPrice: String?
) {

    fun getBackgroundImage(): String? {
        return backgroundImage
    }

    fun getBowlId(): String? {
        return bowlId
    }

    fun getBowlName(): String? {
        return bowlName
    }

    fun getBuild(): String? {
        return build
    }

    // Calories come in as a string, while MenuBuilderUIModel holds calories as Int state, so any
    // mapping between the two needs a parse step that copes with null or non-numeric text.
    fun getCalories(): String? {
        return calories
    }

    fun getDescription(): String? {
        return description
    }

    // A preformatted string from display_price; it is not derived from the Int price here.
    fun getDisplayPrice(): String? {
        return displayPrice
    }

    // Null rather than empty when the groups key is missing.
    fun getGroups(): List<Group>? {
        return groups
    }

    fun getId(): String? {
        return id
    }

    // Null when in_stock is absent, so the caller decides what a missing value means.
    fun getInStock(): Boolean? {
        return inStock
    }

    // Reads item_large_app_image, not item_large_image.
    fun getMenuImage(): String? {
        return menuImage
    }

    fun getName(): String? {
        return name
    }

    fun getPrice(): Int? {
        return price
    }

    fun getRecommendedDressingText(): String? {
        return recommendedDressingText
    }

    // An Int sort key; upsellSortOrder is a separate String field with no getter.
    fun getSortOrder(): Int? {
        return sortOrder
    }

    fun getTags(): List<String>? {
        return tags
    }

    // The wrap and bowl id and name pairs are read independently, and nothing here keeps an id
    // matched to its name.
    fun getWrapId(): String? {
        return wrapId
    }

    fun getWrapName(): String? {
        return wrapName
    }
}
