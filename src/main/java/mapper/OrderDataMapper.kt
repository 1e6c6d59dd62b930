package mapper

import app.expiry.RewardDataMapper
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.util.DateTimeUtil
import rewards.MyRewardUIModel
import rewards.Reward
import rewards.Tier
import rewards.TierDataUIModel

/**
 * Maps the order confirmation's parts for the checkout. [daysRemaining] holds the days left of the
 * last progressed challenge mapped.
 */
class OrderDataMapper {

    var daysRemaining: Long = 0

    companion object {
        /** A challenge's completion tier as the confirmation shows it. */
        @JvmStatic
        fun mapTierData(tier: Tier?): TierDataUIModel? = tier?.let {
            TierDataUIModel(it.id.toString(), null, null, it.displayName.orEmpty(), it.currentDescription.orEmpty(), it.image?.link.orEmpty(), null, null)
        }

        /** A challenge's completion reward, as the rewards screens map it (null when it is not on offer now). */
        @JvmStatic
        fun mapReward(reward: Reward?): MyRewardUIModel? =
            reward?.let { RewardDataMapper().toOrderHistory(listOf(it), DateTimeUtil()).rewardsList.firstOrNull() }

        @JvmStatic
        fun <T> mapError(code: Int, message: String, errors: List<Any?>?): DataWrapper<T> =
            DataWrapper(null, null, ResultStatus.FAILED, message, code, customErrorObject = errors)
    }
}
