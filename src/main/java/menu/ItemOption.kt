package menu

import com.google.gson.annotations.SerializedName

/**
 * One chosen option (ingredient) of an order item sent to the server.
 */
data class ItemOption(
    @SerializedName("internal_id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("qty") val qty: Int? = null,
    @SerializedName("pre_modifier_id") val modifierId: String? = null,
    @SerializedName("applied_user_reward_ids") val appliedRewardsIds: List<Int>? = null
)
