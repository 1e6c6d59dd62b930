/*
 * Gson model of a menu item with its options, subtotal and applied reward ids.
 */
package menu

import com.google.gson.annotations.SerializedName

/**
 * specialInstructions, read from requests, is the only read-only property.
 */
data class Item(
    @SerializedName("internal_id") var id: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("qty") var qty: Int?,
    @SerializedName("options") var options: List<ItemOption>?,
    @SerializedName("subtotal") var subtotal: Int?,
    @SerializedName("requests") val specialInstructions: String? = null,
    @SerializedName("applied_user_reward_ids") var appliedRewardsIds: List<Int>? = null
)
