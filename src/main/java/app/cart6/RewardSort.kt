package app.cart6

import rewards.Rewards as RewardEntry

/** The cart's rewards in the order they are tried on slots: the one that expires first, ... */
object RewardSortPrimary : (RewardEntry) -> Comparable<*>? {
    override fun invoke(reward: RewardEntry): Comparable<*>? = reward.expiresAt ?: Int.MAX_VALUE
}

/** ... then the one held longest. */
object RewardSortSecondary : (RewardEntry) -> Comparable<*>? {
    override fun invoke(reward: RewardEntry): Comparable<*>? = reward.rewardEntryId
}
