/*
 * Suspends until show() returns on the given sheet state. AnnounceBottomSheetAppeared launches it
 * after announcing the sheet.
 */
package addpayment

import androidx.compose.material.ModalBottomSheetState as H2_2

internal suspend fun reloadCoroutine(state: H2_2) {
    state.show()
}
