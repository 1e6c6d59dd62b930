/*
 * Holds one rejected user reward parsed by Gson: an id and an optional message, readable outside
 * but set only here; both decide equality and hashing.
 */
package app.cart3

import com.google.gson.annotations.SerializedName

public class InvalidReward {
    @SerializedName("user_reward_id")
    public var rewardId: Int = 0
        private set

    @SerializedName("message")
    public var message: String? = null
        private set

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidReward) return false
        if (rewardId != other.rewardId) return false
        if (message != other.message) return false
        return true
    }

    public override fun hashCode(): Int {
        // A null message hashes to 0, so id 5 with no message gives 5 * 31 = 155.
        var result = rewardId.hashCode() * 31
        result += message.hashCode()
        return result
    }

    public override fun toString(): String {
        return "InValidReward(rewardId=$rewardId, message=$message)"
    }
}
