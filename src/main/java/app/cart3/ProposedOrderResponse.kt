/*
 * Gson model of a proposed-order reply: an id, a discount amount and lists of valid, invalid and
 * gift card rewards, all readable outside but set only by the parser. Two more values have no
 * getter and only affect equality, hashing and text.
 */
package app.cart3

import com.google.gson.annotations.SerializedName

public class ProposedOrderResponse {
    @SerializedName("uuid")
    public var uuid: String? = null
        private set

    @SerializedName("discount_amount")
    public var discountAmount: Int? = null
        private set

    @SerializedName("valid_user_rewards")
    public var validUserRewards: List<ValidReward>? = null
        private set

    @SerializedName("rewards")
    public var rewards: List<Rewards>? = null
        private set

    @SerializedName("valid_gift_card_rewards")
    public var validGiftCardRewards: List<ValidGiftCardReward>? = null
        private set

    @SerializedName("invalid_user_rewards")
    public var invalidUserRewards: List<InvalidReward>? = null
        private set

    /**
     * Private with no accessor, so only this class reads it, yet two replies that differ only in
     * currency are still unequal.
     */
    @SerializedName("currency")
    private var currency: String? = null

    @SerializedName("gift_card_applied_value")
    private var giftCardAppliedValue: Int? = null

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProposedOrderResponse) return false
        if (currency != other.currency) return false
        if (uuid != other.uuid) return false
        if (rewards != other.rewards) return false
        if (discountAmount != other.discountAmount) return false
        if (validUserRewards != other.validUserRewards) return false
        if (giftCardAppliedValue != other.giftCardAppliedValue) return false
        if (validGiftCardRewards != other.validGiftCardRewards) return false
        if (invalidUserRewards != other.invalidUserRewards) return false
        return true
    }

    public override fun hashCode(): Int {
        // After currency, each field is added and the sum multiplied by 31; the last field is
        // added without multiplying. If only uuid is non-null with hash 2, the result is 2 * 31^6
        // = 1775007362, and larger sums wrap around Int.
        var result = currency.hashCode() * 31
        result = (result + uuid.hashCode()) * 31
        result = (result + rewards.hashCode()) * 31
        // A null field adds 0 to the hash.
        result = (result + discountAmount.hashCode()) * 31
        result = (result + validUserRewards.hashCode()) * 31
        result = (result + giftCardAppliedValue.hashCode()) * 31
        result = (result + validGiftCardRewards.hashCode()) * 31
        result += invalidUserRewards.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ProposedOrderResponse(currency=$currency, uuid=$uuid, rewards=$rewards, discountAmount=$discountAmount, validUserRewards=$validUserRewards, giftCardAppliedValue=$giftCardAppliedValue, validGiftCardRewards=$validGiftCardRewards, invalidUserRewards=$invalidUserRewards)"
    }
}
