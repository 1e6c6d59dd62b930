package app.home

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * The home sheet's close as ClosableActionLambda kind 3 launches it: hides [sheetState]; once it is hidden the home
 * view model's loading is reset (app.greetings.SheetHiddenCoroutine).
 */
class HomeLoadLambda(private val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.hide()
}
