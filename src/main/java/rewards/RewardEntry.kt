package rewards

import com.google.gson.annotations.SerializedName

/**
 * One reward the user holds: its entry id, whether it is active (applied to the next order) and
 * the reward itself.
 */
data class RewardEntry(
    @SerializedName("id") val rewardEntryId: Int? = null,
    @SerializedName("is_active") val isActive: Boolean? = null,
    @SerializedName("reward") val reward: Reward? = null
)
