/*
 * Ignores its scope argument and suspends on show of the stored ModalBottomSheetState.
 */
package app.ui.lambdas2

class SuspendingAwaitCoroutine(
    val owner: androidx.compose.material.ModalBottomSheetState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        owner.show()
    }
}
