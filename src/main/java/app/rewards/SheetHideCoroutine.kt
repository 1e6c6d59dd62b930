/*
 * Suspending CoroutineScope extension that calls hide on the given modal bottom sheet state.
 */
package app.rewards

import androidx.compose.material.ModalBottomSheetState as H2_2
import kotlinx.coroutines.CoroutineScope

class SheetHideCoroutine(private val sheetState: H2_2) {
    suspend operator fun CoroutineScope.invoke() {
    sheetState.hide()
}
}
