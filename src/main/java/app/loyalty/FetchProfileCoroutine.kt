/*
 * Returns the rewards response from the view model's cart rewards use case refresh.
 */
package app.loyalty

import rewards.RewardsApiResponse

class FetchProfileCoroutine(private val viewModel: RewardsViewModel) {
    suspend fun run(): RewardsApiResponse? {
        return viewModel.cartRewardsUseCase.refreshRewards()
    }
}
