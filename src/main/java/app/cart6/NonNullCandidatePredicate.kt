package app.cart6

import java.util.function.Predicate
import rewards.AppliedRewards

/** Holds for a reward that names neither options nor groups, so no item of a build can take it. */
class NonNullCandidatePredicate : Predicate<AppliedRewards> {
    override fun test(reward: AppliedRewards): Boolean = reward.optionIds.isNullOrEmpty() && reward.grpIds.isNullOrEmpty()
}
