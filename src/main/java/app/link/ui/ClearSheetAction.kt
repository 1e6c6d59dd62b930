// In no file: the step that LinkDisposable launches when its sheet effect is disposed, written from that call
// (the sheet state and the compiler's completion slot): it hides the sheet.
package app.link.ui

import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClearSheetAction(
    private val state: ModalBottomSheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.hide()
}
