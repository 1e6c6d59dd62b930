package address

import androidx.compose.material.ModalBottomSheetState

object ModalSheetHideCoroutine {
    /**
     * Suspends until the hide animation completes, so later steps see it hidden.
     */
    suspend fun modalSheetHideCoroutine(sheetState: ModalBottomSheetState) {
        sheetState.hide()
    }

    /** The same hide in the call form of app/ui/screens/AddressStateAction (the object called as a function). */
    suspend operator fun invoke(sheetState: ModalBottomSheetState) = modalSheetHideCoroutine(sheetState)
}
