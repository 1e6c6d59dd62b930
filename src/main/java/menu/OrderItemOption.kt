package menu

import com.google.gson.annotations.SerializedName

/** An option of an order line, with the pre-modifier code of a dressing's placement and amount. */
data class OrderItemOption(
    @SerializedName("internal_id") val optionId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("qty") val quantity: Int?,
    @SerializedName("pre_modifier_code") val code: String?,
    @SerializedName("modifiers") val modifiers: Any?
)
