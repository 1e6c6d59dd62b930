/*
 * Fetches the rewards catalog and, on success with data, stores it in the all-rewards state and
 * resets the selected id to "0"; otherwise nothing changes.
 */
package app.rewards2

class ProfileStatusUpdater(
    private val viewModel: RewardsViewModel
) {
    suspend operator fun invoke() {
        val apiResponse = viewModel.getLoyaltyUseCase().fetchRewardsCatalog()
        if (apiResponse.isSuccessful()) {
            val model = apiResponse.getData()
            if (model != null) {
                viewModel.getAllRewardsState().value = model
                viewModel.setSelectedId("0")
            }
        }
    }
}
