/*
 * Gson request body for validating an order. It carries the location, service type, expected time,
 * money amounts, promo code, items, tip, the ids of applied rewards and the channel.
 */
package app.cart3

import com.google.gson.annotations.SerializedName
import menu.Item

/**
 * Every field is nullable, and Gson by default leaves null fields out of the JSON, so the request
 * sends only the values that are set.
 */
data class ValidateOrderApiRequest(
    @SerializedName("location_internal_id")
    val locationInternalId: Int?,

    @SerializedName("service_type")
    val serviceType: String?,

    @SerializedName("expected_at")
    val expectedAt: Long?,

    @SerializedName("delivery_fee")
    val deliveryFee: Int?,

    @SerializedName("subtotal")
    val subtotal: Int?,

    @SerializedName("tax")
    val tax: Int?,

    @SerializedName("total")
    val total: Int?,

    @SerializedName("promo_code")
    val promoCode: String?,

    @SerializedName("items")
    val items: List<Item>?,

    @SerializedName("tip")
    val tip: Int?,

    @SerializedName("applied_user_reward_ids")
    val appliedRewardIds: List<Int>?,

    @SerializedName("channel_id")
    var channelId: Int?
)
