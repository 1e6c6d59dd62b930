/*
 * Runs the item-count pass on the view model's task dispatcher, then invokes the callback after it
 * returns, even when no items are pending.
 */
package app.cart7

import kotlinx.coroutines.withContext

internal class DispatchCallbackJob(
    private val viewModel: CartViewModel,
    private val callback: () -> Unit,
) {

    suspend fun run() {
        withContext(viewModel.taskDispatcher) {
            ItemCountIterationJob(viewModel).run()
        }

        callback()
    }
}
