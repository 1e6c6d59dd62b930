/*
 * Holds a parsed promo validation response, mapping snake_case JSON keys onto properties, and
 * exposes derived values under the names the cart reads. promoId is value only when isPercent is
 * 1: isPercent 1 with value 15 gives 15, while 0 or null gives null.
 */
package app.promo

import api.model.Amount
import com.google.gson.annotations.SerializedName

/**
 * serviceType, orderType and items have no defaults, so the class has no no-argument constructor.
 * Gson then creates instances without running the constructor, so the defaults shown are not
 * applied, and absent keys leave fields null or zero.
 */
data class ValidatePromoResponse(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("value")
    var value: Int? = null,

    @SerializedName("is_percent")
    var isPercent: Int? = null,

    @SerializedName("discount")
    var discount: Amount? = null,

    @SerializedName("new_subtotal")
    var newSubtotal: Amount? = null,

    @SerializedName("is_free_delivery")
    var isFreeDelivery: Int = 0,

    var id: Int = 0,

    @SerializedName("is_featured")
    var isFeatured: Int = 0,

    @SerializedName("is_drop")
    var isDrop: Int = 0,

    @SerializedName("max_redemptions_per_user")
    var maxRedemptionsPerUser: Any? = null,

    @SerializedName("valid_at")
    var validAt: Long = 0,

    @SerializedName("expired_at")
    var expiredAt: Long = 0,

    @SerializedName("created_at")
    var createdAt: Long = 0,

    @SerializedName("subtotal_min")
    var subtotalMin: Int = 0,

    @SerializedName("service_type")
    var serviceType: String,

    @SerializedName("order_type")
    var orderType: String,

    @SerializedName("items")
    var items: List<String>,

    @SerializedName("is_all_items_required")
    var isAllItemsRequired: Int = 0,

    @SerializedName("locations")
    var locations: List<String>? = null,

    @SerializedName("active_days")
    var activeDays: List<String>? = null,

    @SerializedName("start_time")
    var startTime: Any? = null,

    @SerializedName("end_time")
    var endTime: String? = null,

    @SerializedName("users")
    var users: List<String>? = null,

    @SerializedName("feature")
    var feature: List<String>? = null,

    @SerializedName("drop")
    var drop: List<String>? = null
) {
    // The cart reads the promo under these names.
    val promoId: Int? get() = if (isPercent == 1) value else null
    // Reads newSubtotal, not subtotalMin.
    val minimumOrder: Amount? get() = newSubtotal
    val title: String? get() = description
    // Returns the raw isPercent flag, so it is null whenever is_percent was absent.
    val autoApply: Int? get() = isPercent
    // Returns the free-delivery flag, which is 0 when the key is missing.
    val discountType: Int get() = isFreeDelivery
}
