package app.rewards

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The challenge details' sheet hidden (LaunchSheetDismissAction launches it). */
@OptIn(ExperimentalMaterialApi::class)
class SheetStateTask(
    private val sheetState: ModalBottomSheetState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.hide()
}
