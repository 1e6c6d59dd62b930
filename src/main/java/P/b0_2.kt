/** Bridge: the shrunk name of the coroutine that collapses a bottom sheet scaffold's sheet (BottomSheetState.collapse, launched). */
package P

import androidx.compose.material.BottomSheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class b0_2(
    private val sheetState: BottomSheetState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.collapse()
}
