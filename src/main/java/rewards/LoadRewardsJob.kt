package rewards

import app.rewards2.RewardsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * My Rewards' reload after its state was reset (the first commit's `ClickActionLambda` kind 3; in no
 * file, written from that call): the rewards, then the challenges, even when the rewards fail.
 */
class LoadRewardsJob(
    private val viewModel: RewardsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadRewards(true)
        viewModel.loadChallenges()
    }
}
