package ta

import rewards.Reward
import rewards.Rewards

/** The loyalty card's rewards: the points balance, the rewards held, and those the catalog offers. */
data class RewardsState(
    val pointsBalance: Long,
    val rewards: List<Rewards> = emptyList(),
    val eligibleRewards: List<Reward> = emptyList(),
    val errorMessage: String? = null
)
