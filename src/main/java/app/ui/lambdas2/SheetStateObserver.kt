/*
 * Hides the captured sheet state and returns only after hide completes; the scope argument is not
 * used.
 */
package app.ui.lambdas2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block that hides the given bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
class SheetStateObserver(
    val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
