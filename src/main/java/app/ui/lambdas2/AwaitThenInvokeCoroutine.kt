/*
 * Suspend block that hides the bottom sheet and calls onComplete only after hide returns without
 * throwing.
 */
package app.ui.lambdas2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState as SheetState

class AwaitThenInvokeCoroutine(
    val sheetState: SheetState,
    val onComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        onComplete()
    }
}
