package address

import androidx.compose.material.ModalBottomSheetState

object SheetHideThenShowCoroutine {
    suspend fun sheetHideThenShowCoroutine(
        sheetState: ModalBottomSheetState,
        prevSheetState: ModalBottomSheetState
    ) {
        // The hide finishes before the previous sheet shows, so the two never animate together.
        sheetState.hide()
        prevSheetState.show()
    }
}
