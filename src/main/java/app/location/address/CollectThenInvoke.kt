/*
 * Runs ToggleLocationSelections on the view model's task dispatcher, then calls the block.
 */
package app.location.address

import app.ui.callbacks2.ActionRunner
import kotlinx.coroutines.withContext

class CollectThenInvoke(
    private val viewModel: LocationViewModel,
    private val block: ActionRunner,
)
{
    suspend fun run()
    {
        withContext(viewModel.taskDispatcher) {
            ToggleLocationSelections(viewModel).run()
        }
        // Called after withContext returns, so on the caller's own context.
        block()
    }
}
