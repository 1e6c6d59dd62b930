/*
 * Suspends until the given modal bottom sheet has finished showing.
 */
package address

import androidx.compose.material.ModalBottomSheetState

object ModalSheetShowCoroutine {
    suspend fun modalSheetShowCoroutine(sheetState: ModalBottomSheetState) {
        sheetState.show()
    }
}
