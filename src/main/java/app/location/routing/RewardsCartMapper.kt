/*
 * Loads the cart's rewards, maps them to percent-off option models, and keeps only those whose
 * tier_id criteria include the profile's current-year tier level.
 */
package app.location.routing

import app.cart6.RewardsManager
import app.expiry.RewardDataMapper
import rewards.CriteriaUiModel
import rewards.PercentOffOptionRewardUiModel

class RewardsCartMapper(
    val cartRewardsUseCase: RewardsManager,
    val rewardDataMapper: RewardDataMapper,
) {

    suspend fun loadAndMapRewards(showLoading: Boolean): ArrayList<PercentOffOptionRewardUiModel> {
        val rewards = cartRewardsUseCase.getRewards(showLoading)
        // A null response or null reward list becomes an empty list before mapping.
        return filterTierRewards(rewardDataMapper.toRewardOptions(rewards?.rewards.orEmpty()))
    }

    private suspend fun filterTierRewards(rewards: ArrayList<PercentOffOptionRewardUiModel>): ArrayList<PercentOffOptionRewardUiModel> {
        // The profile is fetched once per call; a null profile, tier or level turns into the
        // string "null" when it is compared.
        val profileApiResponse = cartRewardsUseCase.fetchProfile().data
        val filteredRewards = ArrayList<PercentOffOptionRewardUiModel>()
        rewards.forEach { reward ->
            val matches = reward.criteria.filterIsInstance<CriteriaUiModel>().all { criteria ->
                if (criteria.field == "tier_id") {
                    criteria.values.contains(profileApiResponse?.currentYearTier?.level.toString())
                } else {
                    true
                }
            }
            if (matches) filteredRewards += reward
        }
        return filteredRewards
    }
}
