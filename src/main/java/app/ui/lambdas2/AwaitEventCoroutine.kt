/*
 * Suspending block that hides the given modal bottom sheet when launched in a scope; the
 * continuation argument is not kept.
 */
package app.ui.lambdas2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AwaitEventCoroutine(
    private val sheetState: androidx.compose.material.ModalBottomSheetState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        sheetState.hide()
    }
}
