package viewmodel

import app.rewards2.RefreshCoroutine
import app.rewards2.UpdateAvailabilityCoroutine
import kotlinx.coroutines.CoroutineScope
import rewards.RewardUIModel

/** The My Rewards view model under the name the other version's reward toggle (RewardScreenLambda kind 2) gives it. */
typealias RewardsViewModel = app.rewards2.RewardsViewModel

/**
 * A reward's switch of a [category]'s section: turned on, the reward is activated (RefreshCoroutine, the activate
 * call); turned off, deactivated (UpdateAvailabilityCoroutine); either reloads the rewards.
 */
class ToggleRewardLambda(
    private val selected: Boolean,
    private val viewModel: RewardsViewModel,
    private val reward: RewardUIModel,
    private val category: String,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (selected) RefreshCoroutine(viewModel, false, reward.id).invoke(scope)
        else UpdateAvailabilityCoroutine(viewModel, reward.id).invoke(scope)
    }
}
