package app.location.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/** A bottom sheet's state as the home's sheet actions hold it (AwaitSuspendAction). */
@OptIn(ExperimentalMaterialApi::class)
class SheetController(val sheetState: ModalBottomSheetState) {
    /** Suspends until the sheet is no longer moving. */
    suspend fun awaitSettled() {
        snapshotFlow { sheetState.currentValue == sheetState.targetValue }.first { it }
    }
}
