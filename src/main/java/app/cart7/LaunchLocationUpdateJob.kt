/*
 * Rebuilds selection requirements on the task dispatcher, then refreshes promo info once that work
 * has returned.
 */
package app.cart7

import kotlinx.coroutines.withContext

internal class LaunchLocationUpdateJob(private val viewModel: CartViewModel) {

    suspend fun run() {
        withContext(viewModel.taskDispatcher) {
            LocationUpdateJob(viewModel).run()
        }
        viewModel.refreshPromoInfo()
    }
}
