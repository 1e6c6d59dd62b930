/*
 * Suspends until show() returns on the given sheet state.
 */
package addpayment

import androidx.compose.material.ModalBottomSheetState as H2_2

internal suspend fun refreshCoroutine(state: H2_2) {
    state.show()
}
