package app.payment

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** ClickLambda kind 1's block: the sheet's refreshMethods step (RefreshDetailsSuspend.kt's body), launched on a click. */
class RefreshDetailsSuspend(
    private val sheetState: ModalBottomSheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.refreshMethods()
    }
}
