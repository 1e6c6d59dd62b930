/*
 * Hides the modal bottom sheet, suspending until the hide animation ends.
 */
package address

import androidx.compose.material.ModalBottomSheetState as BottomSheetState

suspend fun LoadAddressCoroutine(sheetState: BottomSheetState) {
    sheetState.hide()
}
