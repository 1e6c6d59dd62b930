/*
 * A Gson response body that pairs the user's reward entries with the Reward objects listed as
 * eligible.
 */
package rewards

import com.google.gson.annotations.SerializedName

data class RewardsApiResponse(
    @SerializedName("rewards")
    val rewards: List<Rewards> = emptyList(),

    @SerializedName("eligible_rewards")
    val eligibleRewards: List<Reward> = emptyList(),
)
