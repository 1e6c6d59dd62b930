/*
 * Suspends until hide() returns on the given sheet state. DismissOrNavigateLambda launches it
 * after announcing the dismissal.
 */
package addpayment

import androidx.compose.material.ModalBottomSheetState as H2_2

internal suspend fun loadDataCoroutine(state: H2_2) {
    state.hide()
}
