/*
 * Coroutine body that expands the captured bottom sheet, suspending until the expansion ends.
 */
package app.ui.lambdas2

import androidx.compose.material.BottomSheetState as StateHolder
import kotlinx.coroutines.CoroutineScope

class SuspendInvokeCoroutine(
    val source: StateHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.expand()
    }
}
