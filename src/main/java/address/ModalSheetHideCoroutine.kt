package address

import androidx.compose.material.ModalBottomSheetState

object ModalSheetHideCoroutine {
    /**
     * Suspends until the hide animation completes, so later steps see it hidden.
     */
    suspend fun modalSheetHideCoroutine(sheetState: ModalBottomSheetState) {
        sheetState.hide()
    }
}
