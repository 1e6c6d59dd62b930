/*
 * Coroutine body that hides the given modal bottom sheet, suspending until the hide completes.
 */
package app.ui.lambdas2

import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import kotlinx.coroutines.CoroutineScope

class FlowCollectCoroutine(
    private val bottomSheetState: BottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bottomSheetState.hide()
    }
}
