/**
 * Bridge: the shrunk name of the coroutine that half-expands a modal bottom sheet (ModalBottomSheetState.halfExpand,
 * internal in the library, launched by the sheet's half-expand semantics action).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P

import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class v2_2(
    private val sheetState: ModalBottomSheetState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.halfExpand()
}

/** The sheet's drag state (internal in the library), read with `d` before the half-expand is launched. */
@Suppress("EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
val ModalBottomSheetState.b: androidx.compose.material.AnchoredDraggableState<androidx.compose.material.ModalBottomSheetValue> get() = anchoredDraggableState
