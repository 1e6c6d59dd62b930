/*
 * Runs CacheKeyRemover on the preferences inside one dataStore edit and calls onDone only after
 * the edit completes without throwing.
 */
package app.home2

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

internal class LocationSyncAction(
    private val viewModel: HomeViewModel,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.dataStore.edit { CacheKeyRemover(it)() }
        onDone()
    }
}
