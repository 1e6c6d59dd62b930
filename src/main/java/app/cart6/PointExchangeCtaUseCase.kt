package app.cart6

import app.location.routing.RewardsHistoryRepository
import app.network3.ResultStatus
import rewards.MyRewardUIModel
import rewards.MyRewardsUIModel

/**
 * The cart's points-exchange call to action: the rewards the cart exchanged points for, by reward
 * id, and the step that offers the catalog's reward at a position for exchange.
 */
class PointExchangeCtaUseCase(private val rewardsHistoryRepository: RewardsHistoryRepository) {

    val exchangedRewards = mutableMapOf<Int, MyRewardUIModel>()

    /**
     * Fetches the rewards catalog and hands the reward at index to block. Returns that reward, or
     * null when the catalog can't be had or holds none there.
     */
    suspend fun runCta(index: Int, block: ((MyRewardUIModel) -> Unit)?): MyRewardUIModel? {
        val catalog = rewardsHistoryRepository.fetchRewardsCatalog()
        if (catalog.status != ResultStatus.SUCCESS) return null
        val reward = (catalog.data as? MyRewardsUIModel)?.rewardsList?.getOrNull(index) ?: return null
        block?.invoke(reward)
        return reward
    }
}
