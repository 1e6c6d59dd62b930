/*
 * Loads the next page of point transactions, appends it to the view model's pending list, records
 * the returned page number and emits a copy of the model that carries the whole accumulated list.
 * The loading flag is cleared before the result is checked, so it also clears on failure. A
 * failure or null data leaves the list as it was.
 */
package app.rewards2

import app.network3.ResultStatus

class PointTransactionPageLoader(
    private val viewModel: RewardsViewModel
) {
    suspend operator fun invoke() {
        // The page number comes from the last recorded page, so after page 2 is stored this
        // requests page 3.
        val nextPage = viewModel.getVisibleRewardCount() + 1
        val apiResponse = viewModel.getLoyaltyUseCase().fetchOrderHistory(nextPage)

        // Either a 200 code or a SUCCESS status is enough to count as success.
        val isSuccess = apiResponse.code == 200 || apiResponse.status == ResultStatus.SUCCESS
        viewModel.getIsLoadingState().value = false

        if (isSuccess) {
            val model = apiResponse.getData()
            if (model != null) {
                viewModel.getPendingChallenges().addAll(model.pointTransactionList)
                viewModel.setVisibleRewardCount(model.currentPage)
                viewModel.getSideEffectsFlow().value = model.copy(
                    pointTransactionList = viewModel.getPendingChallenges()
                )
            }
        }
    }
}
