package app.loyalty2

import com.google.gson.annotations.SerializedName

/**
 * Body of the order price and place calls. Checkout builds it with either the snake_case or the
 * camelCase fields; CartRepository adds the signed-in user's id and token before sending.
 */
data class OrderConfirmationRequest(
    @SerializedName("token") var token: String? = null,
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("location_time") val location_time: Any? = null,
    @SerializedName("location_id") val location_id: Int? = null,
    @SerializedName("location_menu_instance_id") val location_menu_instance_id: Int? = null,
    @SerializedName("points_to_redeem") val points_to_redeem: List<Any?>? = null,
    @SerializedName("delivery_address") val delivery_address: Any? = null,
    @SerializedName("customer") val customer: Any? = null,
    @SerializedName("firebase_uid") val firebase_uid: String? = null,
    @SerializedName("total_quantity") val total_quantity: Int? = null,
    @SerializedName("items") val items: List<Any?>? = null,
    @SerializedName("promo_id") val promoId: Any? = null,
    @SerializedName("promo_code") val promoCode: String? = null,
    @SerializedName("menu_location_id") val locationId: Int? = null,
    @SerializedName("menu_instance_id") val menuInstanceId: Int? = null,
    @SerializedName("order_note") val orderNote: String? = null,
    @SerializedName("address") val deliveryAddress: Any? = null,
    @SerializedName("slot") val selectedSlotItem: Any? = null,
    @SerializedName("rewards") val rewards: List<Any?>? = null,
    // The tip in cents, under the name the first commit's OrderConfirmationApiRequest gives it.
    @SerializedName("tip") val tip: Int? = null,
    // The card the order is paid with, as the first commit's OrderConfirmationApiRequest names it.
    @SerializedName("payment_type") val paymentType: String? = null,
    @SerializedName("payment_last4") val paymentLast4: String? = null
)
