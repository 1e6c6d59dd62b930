package order

import com.google.gson.annotations.SerializedName

/** The cart priced for the server: amounts in cents, the lines, the promo code and the rewards used. */
data class CartSummary(
    @SerializedName("location_id") val locationId: Int?,
    @SerializedName("service_type") val serviceType: String,
    @SerializedName("expected_at") val expectedAt: Long?,
    @SerializedName("delivery_fee") val deliveryFee: Int,
    @SerializedName("subtotal") val subtotal: Int,
    @SerializedName("tax") val tax: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("promo_code") val promoCode: String?,
    @SerializedName("items") val items: List<Any>,
    @SerializedName("extra_quantity") val extraQuantity: Int,
    @SerializedName("rewards") val rewardIds: List<Any>,
    @SerializedName("additional_amount") val additionalAmount: Int
)
