/*
 * Turns a reward into an integer key that ranks its percent off when the reward is tied to exactly
 * one item_id, and gives zero otherwise.
 */
package app.location.routing

import rewards.Rewards as RewardEntry

private object ItemDiscountSelector : (RewardEntry) -> Int {
    override fun invoke(reward: RewardEntry): Int {
        val selectedSortOption = when {
            // Matches when any criterion has field item_id and exactly one value; for example, 20
            // percent off gives -20, and a missing percent gives Int.MAX_VALUE.
            reward.reward?.criteria?.any { criterion: TemplatesRepository ->
                criterion.field == "item_id" && (criterion.values.size == 1)
            } == true -> reward.reward?.percentOffValue?.let { -it } ?: Int.MAX_VALUE
            else -> 0
        }

        return selectedSortOption
    }
}
