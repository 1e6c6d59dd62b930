package app.loyalty2

import com.google.gson.annotations.SerializedName

/**
 * A summary of the rewards obtained:
 *  [loyalty]: the loyalty rewards; and
 *  [gift]: the gift rewards.
 * Alongside them comes the [total] rewards.
 */
internal class RewardsSummary {

    /**
     * Shows the loyalty rewards earned
     */
    @SerializedName("loyalty") var loyalty: Int? = null
    /**
     * Shows the gift rewards earned
     */
    @SerializedName("gift") var gift: Int? = null
    /**
     * Shows the total rewards earned
     */
    @SerializedName("total") var total: Int? = null

    /**
     * Two summaries are equal when all three counts match. A null count equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RewardsSummary) return false

        if (loyalty != other.loyalty) return false
        if (gift != other.gift) return false
        if (total != other.total) return false

        return true
    }

    /**
     * Nulls count as 0. For example, loyalty=1, gift=2, total=3 gives (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = loyalty?.hashCode() ?: 0
        result = 31 * result + (gift?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Rewards(loyalty=$loyalty, gift=$gift, total=$total)"
    }

}
