/*
 * Reads the preferences once and, for a signed-in user, fetches reward challenges and passes a
 * successful, non-null result to HomeViewModel.checkOrderLimit. Failed responses and null data are
 * ignored without any report, and the scope argument is unused.
 */
package app.home2

import app.constants.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class CartItemsLoader(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val prefs = viewModel.dataStore.data.first()
        // Only signed-in users have rewards to check
        if (prefs[PreferenceKeys.isLoggedInKey] != true) return

        val response = viewModel.getRewardsUseCase.fetchChallenges()
        if (response.isSuccessful) {
            response.data?.let { rewards ->
                HomeViewModel.checkOrderLimit(viewModel, rewards as List<rewards.ChallengesUiModel>)
            }
        }
    }
}
