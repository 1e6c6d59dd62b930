/*
 * Gson model of one reward entry. Only its id is readable outside; the title, funding source,
 * redemptions and checkout promo flag are private and only affect equality, hashing and text.
 */
package app.cart3

import com.google.gson.annotations.SerializedName

public class Reward {
    @SerializedName("id")
    public var rewardId: String? = null
        private set

    @SerializedName("reward_title")
    private var rewardTitle: String? = null

    @SerializedName("funding_source")
    private var fundingSource: String? = null

    /**
     * Elements are untyped, so whether two rewards are equal depends on whatever element objects
     * the parser built from the JSON.
     */
    @SerializedName("redemptions")
    private var redemptions: List<Any>? = null

    @SerializedName("promo_code_reward_from_checkout")
    private var promoCodeRewardFromCheckout: Boolean? = null

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Reward) return false
        if (fundingSource != other.fundingSource) return false
        if (rewardId != other.rewardId) return false
        if (promoCodeRewardFromCheckout != other.promoCodeRewardFromCheckout) return false
        if (rewardTitle != other.rewardTitle) return false
        if (redemptions != other.redemptions) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash folds the five fields in the same order that equals checks them, with each null
        // counting as 0.
        var result = fundingSource.hashCode() * 31
        result = (result + rewardId.hashCode()) * 31
        result = (result + promoCodeRewardFromCheckout.hashCode()) * 31
        result = (result + rewardTitle.hashCode()) * 31
        result += redemptions.hashCode()
        return result
    }

    public override fun toString(): String {
        return "Reward(fundingSource=$fundingSource, id=$rewardId, promoCodeRewardFromCheckout=$promoCodeRewardFromCheckout, rewardTitle=$rewardTitle, redemptions=$redemptions)"
    }
}
