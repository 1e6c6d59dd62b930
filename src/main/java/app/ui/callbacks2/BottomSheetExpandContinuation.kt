package app.ui.callbacks2

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that suspends on the sheet state's transition.
 */
class BottomSheetExpandContinuation(
    private val bottomSheetState: androidx.compose.material.ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The suspending call runs inside the launched coroutine, not in the click handler.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        bottomSheetState.hide()
    }
}
