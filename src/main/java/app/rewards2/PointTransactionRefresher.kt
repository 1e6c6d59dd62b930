/*
 * Reloads point transactions from a null page argument and replaces the pending list instead of
 * appending to it. It then records the returned page and emits the model unchanged. On failure it
 * emits an empty PointsTransactionUIModel, while null data on success changes nothing.
 */
package app.rewards2

import app.network3.ResultStatus
import rewards.PointsTransactionUIModel

class PointTransactionRefresher(
    private val viewModel: RewardsViewModel
) {
    suspend operator fun invoke() {
        val apiResponse = viewModel.getLoyaltyUseCase().fetchOrderHistory(null)

        val isSuccess = apiResponse.code == 200 || apiResponse.status == ResultStatus.SUCCESS
        viewModel.getIsLoadingState().value = false

        if (isSuccess) {
            val model = apiResponse.getData()
            if (model != null) {
                // Clearing first keeps earlier pages from being duplicated. The page number set
                // below is what PointTransactionPageLoader adds one to.
                viewModel.getPendingChallenges().clear()
                viewModel.getPendingChallenges().addAll(model.pointTransactionList)
                viewModel.setVisibleRewardCount(model.currentPage)
                viewModel.getSideEffectsFlow().value = model
            }
        } else {
            viewModel.getSideEffectsFlow().value = PointsTransactionUIModel()
        }
    }
}
