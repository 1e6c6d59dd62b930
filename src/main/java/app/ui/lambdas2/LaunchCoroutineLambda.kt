/*
 * Turns a click into a coroutine launched in the stored scope, running RefreshSuspendAction with
 * the captured mode and list state; each invoke starts a new launch.
 */
package app.ui.lambdas2

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class LaunchCoroutineLambda(
    scope: kotlinx.coroutines.CoroutineScope,
    val request: androidx.compose.foundation.lazy.LazyListState,
    val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    val scope: kotlinx.coroutines.CoroutineScope = scope

    override fun invoke() {
        scope.launch(block = RefreshSuspendAction(mode, request) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
