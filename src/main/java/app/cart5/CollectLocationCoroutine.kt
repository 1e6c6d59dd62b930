/*
 * Runs the location launch on the view model's task dispatcher and suspends until that launch
 * completes.
 */
package app.cart5

import kotlinx.coroutines.withContext

class CollectLocationCoroutine(
    val f: MenuViewModel2,
    val offlineStoreId: Any?,
    val fulfilmentLocationId: Boolean,
) {
    suspend fun run() {
        withContext(f.taskDispatcher) {
            LaunchLocationCoroutine(f, offlineStoreId, fulfilmentLocationId).run(this)
        }
    }
}
