package app.ui.callbacks2

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block for launch that calls source.show(); the scope is not used.
 */
class RefreshSuspendLambda(
    private val source: androidx.compose.material.ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.show()
    }
}
