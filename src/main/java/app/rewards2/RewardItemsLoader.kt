/*
 * Fetches reward tiers and maps each entry into a RewardCategoryUiModel, turning a null name or
 * description into an empty string and a null sort order into 0. The mapped list goes to the
 * selected-reward state.
 */
package app.rewards2

import rewards.RewardCategoryUiModel

class RewardItemsLoader(
    private val viewModel: RewardsViewModel
) {
    suspend operator fun invoke() {
        val apiResponse = viewModel.getLoyaltyUseCase().fetchRewardTiers()
        val baseList = apiResponse.listData

        if (apiResponse.isSuccessful() && baseList != null) {
            viewModel.getSelectedRewardState().value =
                baseList.map { model ->
                    RewardCategoryUiModel(
                        id = "${model.id}",
                        name = model.name ?: "",
                        description = model.description ?: "",
                        sortOrder = model.sortOrder ?: 0
                    )
                }
        } else {
            // Reached on failure and also when a successful response has a null list, passing the
            // response message on.
            viewModel.selectLocation(appErrorMessage = apiResponse.message)
        }
    }
}
