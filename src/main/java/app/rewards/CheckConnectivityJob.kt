/*
 * Coroutine body that clears the rewards view model's side-effect model and its pending
 * challenges. With internet it turns loading on and starts a point transaction refresh. Without
 * internet it reports the failure through the view model's callback.
 */
package app.rewards

import androidx.lifecycle.viewModelScope
import rewards.PointsTransactionUIModel
import app.rewards2.PointTransactionRefresher
import app.rewards2.RewardsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckConnectivityJob(val viewModel: RewardsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sideEffectsFlow.value = PointsTransactionUIModel()
        viewModel.pendingChallenges.clear()

        if (viewModel.isInternetAvailable()) {
            viewModel.isLoadingState.value = true
            // The refresh is launched in viewModelScope, not in the given scope, so it lives as
            // long as the view model.
            viewModel.viewModelScope.launch(
                block = PointTransactionRefresher(
                    viewModel
                )
            )
        } else {
            viewModel.sideEffectsFlow.value = PointsTransactionUIModel()
            viewModel.onNoInternetCallback()
        }
    }


}
