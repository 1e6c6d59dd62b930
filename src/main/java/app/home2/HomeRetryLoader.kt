/*
 * Passes each reorder-card item to changeItemQuantity with true on the view model's task
 * dispatcher, then calls onRetry once that block finishes.
 */
package app.home2

import kotlinx.coroutines.withContext

class HomeRetryLoader(val homeModel: HomeViewModel, val onRetry: () -> Unit) {
    suspend fun run() {
        withContext(homeModel.taskDispatcher) {
            // A null reorder card ends only the dispatcher block, so onRetry still runs.
            val list = homeModel.reorderCard?.items ?: return@withContext null
            val itr = list.iterator()
            while (itr.hasNext()) {
                val cartItem = itr.next()
                homeModel.cartUseCase.changeItemQuantity(cartItem, true)
            }
        }
        onRetry()
    }
}
