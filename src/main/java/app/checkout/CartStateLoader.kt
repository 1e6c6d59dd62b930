/*
 * Fetches the profile and the reward history in turn, then builds and publishes the loyalty card
 * state from both, but only when the profile call succeeded with non-null data.
 */
package app.checkout

class CartStateLoader(
    private val viewModel: CheckoutViewModel,
) {
    suspend fun run() {
        val contentCallResponse =
            viewModel.rewardsHistoryRepository.fetchProfile()

        val getrewardsHistoryResponse =
            viewModel.rewardsHistoryRepository.fetchRewardHistory()

        // Only the profile response is checked; the history list is passed as it is, even if its
        // own call failed.
        if (contentCallResponse.isSuccessful()) {
            val response = contentCallResponse.data
            if (response != null) {
                viewModel.rewardsDetailsState.value =
                    viewModel.buildLoyaltyCardState(
                        response,
                        getrewardsHistoryResponse.listData,
                        true
                    )
            }
        }
    }
}
