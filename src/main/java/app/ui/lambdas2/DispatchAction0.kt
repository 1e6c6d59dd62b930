package app.ui.lambdas2

import app.rewards2.RewardsViewModel
import rewards.ChallengeDetailsUiModel
import rewards.ChallengesUiModel
import rewards.NoneValues

/**
 * A tap's action (in no file; written from app.rewards.ListItemComposable's call, kind 1, the only one that
 * runs): kind 1 opens the tapped challenge in the My Rewards view model's challenge details (joined, level-up,
 * challenges are in progress).
 */
class DispatchAction0(private val kind: Int, private val receiver: Any, private val argument: Any?) : () -> Unit {
    override fun invoke() {
        val challenge = argument as ChallengesUiModel
        (receiver as RewardsViewModel).challengeDetails.value = ChallengeDetailsUiModel(
            true, challenge.isLevelUp, challenge.challenge?.id ?: 0,
            challenge.challenge?.displayName ?: challenge.challenge?.name ?: "", challenge.challenge?.description ?: "",
            challenge.challenge?.terms, null, challenge.challenge?.expiresAt, challenge.challenge?.enrollmentEndsOn,
            NoneValues.INSTANCE
        )
    }
}
