/*
 * Gson-mapped option with an id, name, qty, pre-modifier id and applied reward ids. Unlike
 * FavoriteItemOptions, none of its fields has a default.
 */
package menu

import com.google.gson.annotations.SerializedName

/**
 * id is read from the internal_id key, and the reward id list may itself contain null entries.
 */
data class Options(
    @SerializedName("internal_id")
    var id: String?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("qty")
    var qty: Int?,

    @SerializedName("pre_modifier_id")
    var preModifierId: String?,

    @SerializedName("applied_user_reward_ids")
    var appliedRewardsIds: List<Int?>?

)
