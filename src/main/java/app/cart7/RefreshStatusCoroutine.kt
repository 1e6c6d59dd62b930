/*
 * For a logged-in user, runs the callback on the main dispatcher and clears the stored callback
 * and the loading flag. Otherwise it stores the callback on the view model and sets loading.
 */
package app.cart7

import app.prefs.PreferencesKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class RefreshStatusCoroutine(
    private val viewModel: CartViewModel,
    private val onResult: () -> Unit
) {

    suspend operator fun invoke() {
        val preferences = viewModel.dataStore.data.first()
        if (preferences[PreferencesKeys.IS_LOGGED_IN] != true) {
            viewModel.currentUserInfo = onResult
            viewModel.isLoading.value = true
        } else {
            withContext(Dispatchers.Main) {
                onResult()
            }
            viewModel.currentUserInfo = null
            viewModel.isLoading.value = false
        }
    }
}
