package app.ui.sheet

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** Hides the sheet (DispatchAction kind 2, launched from a sheet's action). */
class SheetStateAction(private val sheet: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}
