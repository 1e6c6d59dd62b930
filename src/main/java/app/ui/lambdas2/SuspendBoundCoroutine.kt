/*
 * Coroutine body that collapses the captured bottom sheet, suspending until the collapse ends.
 */
package app.ui.lambdas2

import androidx.compose.material.BottomSheetState as StateHolder
import kotlinx.coroutines.CoroutineScope

class SuspendBoundCoroutine(
    val source: StateHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.collapse()
    }
}
