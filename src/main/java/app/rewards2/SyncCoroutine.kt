/*
 * Syncs rewards for the given number of days and, on success, reloads rewards before resetting UI
 * state; the loading flag is cleared whether or not the sync succeeded.
 */
package app.rewards2

import kotlinx.coroutines.CoroutineScope

class SyncCoroutine(private val viewModel: RewardsViewModel, private val days: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoadingState.value = true
        val rewardsRepository = viewModel.loyaltyUseCase.rewardsRepository
        val responseData = rewardsRepository.sync(days)
        if (responseData.isSuccessful) {
            viewModel.loadRewards()
            viewModel.resetUiState()
        }
        viewModel.isLoadingState.value = false
    }
}
