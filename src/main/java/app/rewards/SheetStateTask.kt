package app.rewards

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** The sheet step LaunchSheetDismissAction launches before the reload (in no file; written from that call): the sheet is hidden. */
class SheetStateTask(
    private val sheetState: ModalBottomSheetState,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.hide()
}
