/*
 * Calls settle on the held bottom sheet state and suspends until that call returns.
 */
package app.ui.lambdas2

import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import kotlinx.coroutines.CoroutineScope

class SuspendCollectLambda2(
    private val stateHolder: BottomSheetState
) {
    suspend operator fun invoke(p1: CoroutineScope) {
        stateHolder.settle()
    }
}
