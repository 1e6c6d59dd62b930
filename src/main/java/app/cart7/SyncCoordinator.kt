/*
 * Acts only when isFirstLoad is set and the user is logged in. It then starts the flag reset,
 * reward state, selected rewards and syncLaunch concurrently in scope and waits for all four.
 */
package app.cart7

import app.constants.PreferenceKeys
import app.flow.ext.firstFlowValue
import kotlinx.coroutines.*

internal suspend fun CartViewModel.syncCoordinator(scope: CoroutineScope) {
    when {
        !isFirstLoad -> return
        else -> {
            val preferences = dataStore.data.firstFlowValue()
            when {
                preferences[PreferenceKeys.isLoggedInKey] != true -> return
                else -> {
                    // Cleared before the jobs start so a repeat call returns early, though
                    // resetSyncFlag may set it true again.
                    isFirstLoad = false
                    val resetJob = scope.launch { resetSyncFlag() }
                    val stateJob = scope.async { awaitRemoteState() }
                    val dataJob = scope.async { awaitSyncData() }
                    val bundleJob = scope.async { syncLaunch() }

                    resetJob.join()
                    stateJob.await()
                    dataJob.await()
                    bundleJob.await()
                }
            }
        }
    }
}
