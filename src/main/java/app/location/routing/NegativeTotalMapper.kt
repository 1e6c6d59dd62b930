/*
 * Turns a reward into its negated percent off, or Int.MAX_VALUE when the reward or percent is
 * null.
 */
package app.location.routing

import rewards.Rewards as RewardEntry

private object NegativeTotalMapper : (RewardEntry) -> Int {
    override fun invoke(it: RewardEntry) = it.reward?.percentOffValue?.let { value -> -value } ?: Int.MAX_VALUE
}
