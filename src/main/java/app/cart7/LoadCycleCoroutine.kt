/*
 * For a logged-in user only, loads the user and then the cart, joining each before the next
 * starts. It then starts a rewards sync in the view model scope without waiting for it, and counts
 * the whole run as one pending action.
 */
package app.cart7

import androidx.lifecycle.viewModelScope
import app.prefs.PreferencesKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class LoadCycleCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: CartViewModel
) {

    suspend operator fun invoke() {
        val preferences = viewModel.dataStore.data.first()
        // A missing flag counts as logged out.
        if (preferences[PreferencesKeys.IS_LOGGED_IN] != true) {
            return
        }
        viewModel.pendingActionCount.value = viewModel.pendingActionCount.value.plus(1)
        scope.launch { LoadUserCoroutine(viewModel)() }.join()
        scope.launch { LoadCartCoroutine(viewModel)() }.join()
        viewModel.viewModelScope.launch { SyncRewardsCoroutine(viewModel)() }
        // Decremented so that other actions still pending stay counted.
        viewModel.pendingActionCount.value = viewModel.pendingActionCount.value.minus(1)
    }
}
