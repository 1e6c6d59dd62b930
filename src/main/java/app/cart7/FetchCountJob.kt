/*
 * Fetches the rewards profile and stores its points balance as an Int; a failed or empty response
 * leaves rewardsPoints unchanged.
 */
package app.cart7

internal class FetchCountJob(private val viewModel: CartViewModel) {

    suspend fun run() {
        val response = viewModel.cartRewardsUseCase.fetchProfile()
        if (response.isSuccessful) {
            response.data?.let { profile ->
                viewModel.rewardsPoints.value = profile.getPointsBalance().toInt()
            }
        }
    }
}
