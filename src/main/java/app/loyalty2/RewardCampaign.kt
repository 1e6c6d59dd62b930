package app.loyalty2

import com.google.gson.annotations.SerializedName

/**
 * Represents a reward campaign returned by the rewards API.
 */
internal class RewardCampaign {
    /**
     * The ID of the campaign
     */
    @SerializedName("id") var id: String? = null
    /**
     * A short description describing the offer
     */
    @SerializedName("description") var description: String? = null
    /**
     * The title of the offer (eg: 20% off Winter Sale)
     */
    @SerializedName("title") var title: String? = null
    /**
     * Represents the value of the discount on offer.
     */
    @SerializedName("value_amount") var valueAmount: Int? = null
    /**
     * Represents the value of the discount remaining for the given [RewardCampaign]
     */
    @SerializedName("value_remaining_amount") var valueRemainingAmount: Int? = null
    /**
     * Indicates whether the [RewardCampaign] has been paused or not
     */
    @SerializedName("paused") var isPaused: Boolean = false
    /**
     * Indicates whether the [RewardCampaign] can be paused or not
     */
    @SerializedName("pausable") var isPausable: Boolean = false

    /**
     * The ID of the campaign this reward was spun off from
     */
    @SerializedName("source_campaign_id") var sourceCampaignId: Int? = null

    /**
     * Compares every serialized field. A new field must be added here and in hashCode, or equal
     * campaigns could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RewardCampaign) return false

        if (id != other.id) return false
        if (description != other.description) return false
        if (title != other.title) return false
        if (valueAmount != other.valueAmount) return false
        if (valueRemainingAmount != other.valueRemainingAmount) return false
        if (isPaused != other.isPaused) return false
        if (isPausable != other.isPausable) return false
        if (sourceCampaignId != other.sourceCampaignId) return false

        return true
    }

    /**
     * Uses the same fields as equals, folded with multiplier 31. A null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (valueAmount?.hashCode() ?: 0)
        result = 31 * result + (valueRemainingAmount?.hashCode() ?: 0)
        result = 31 * result + isPaused.hashCode()
        result = 31 * result + isPausable.hashCode()
        result = 31 * result + (sourceCampaignId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RewardApiResponse(campaignID=$id, description=$description, " +
            "title=$title, valueAmount=$valueAmount, valueRemainingAmount=$valueRemainingAmount, " +
            "paused=$isPaused, pausable=$isPausable, sourceCampaignId=$sourceCampaignId)"
    }
}
