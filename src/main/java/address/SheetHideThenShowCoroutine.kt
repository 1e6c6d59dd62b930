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

    /** The same steps in the call form of app/ui/screens/AddressStateAction (the object called as a function). */
    suspend operator fun invoke(sheetState: ModalBottomSheetState, prevSheetState: ModalBottomSheetState) =
        sheetHideThenShowCoroutine(sheetState, prevSheetState)
}
