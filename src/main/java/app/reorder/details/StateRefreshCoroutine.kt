package app.reorder.details

import androidx.compose.material.ModalBottomSheetState as H2_2
import kotlinx.coroutines.CoroutineScope

class StateRefreshCoroutine(private val stateHolder: H2_2) : suspend (CoroutineScope) -> Unit {
    /**
     * Hides the given ModalBottomSheetState; hide suspends while the sheet is being hidden.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        stateHolder.hide()
    }
}
