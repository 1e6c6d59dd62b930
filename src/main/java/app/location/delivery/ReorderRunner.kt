package app.location.delivery

import kotlinx.coroutines.withContext

/**
 * Runs the additions on taskDispatcher, then calls onComplete on the caller's context.
 */
suspend fun ReorderViewModel.reorderRunner(onComplete: () -> Unit) {
    withContext(taskDispatcher) { reorderItemsLoop() }
    onComplete()
}
