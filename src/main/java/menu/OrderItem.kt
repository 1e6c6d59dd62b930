package menu

import com.google.gson.annotations.SerializedName

/** One line of an order as the app sends it: the item, its quantity and options, its total in cents. */
data class OrderItem(
    @SerializedName("internal_id") val itemId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("qty") val quantity: Int?,
    @SerializedName("options") val options: List<OrderItemOption>?,
    @SerializedName("total") val total: Int,
    @SerializedName("special_instructions") val instructions: String? = null,
    @SerializedName("extras") val extras: Any? = null
)
