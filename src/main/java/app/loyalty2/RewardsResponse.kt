package app.loyalty2

import com.google.gson.annotations.SerializedName

/**
 * This is a representation of the JSON holding the summary of rewards earned by a customer
 */
internal class RewardsResponse {
    /**
     * A breakdown of the rewards obtained by the customer
     */
    @SerializedName("rewards") var rewards: RewardsSummary? = null
    /**
     * The list of [RewardCampaign]s returned
     */
    @SerializedName("rewards_list") var rewardsList: MutableList<RewardCampaign>? = null
    /**
     * The loyalty details
     */
    @SerializedName("loyalty") var loyalty: Loyalty? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RewardsResponse) return false

        if (rewards != other.rewards) return false
        // List equality compares elements in order through RewardCampaign.equals, so the same
        // campaigns in a different order are not equal.
        if (rewardsList != other.rewardsList) return false
        if (loyalty != other.loyalty) return false

        return true
    }

    /**
     * Uses the same three fields as equals. The list hash depends on element order and on each
     * RewardCampaign.hashCode.
     */
    override fun hashCode(): Int {
        var result = rewards?.hashCode() ?: 0
        result = 31 * result + (rewardsList?.hashCode() ?: 0)
        result = 31 * result + (loyalty?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RewardsApiResponse(rewards=$rewards, rewardsList=$rewardsList, loyalty=$loyalty)"
    }


}
