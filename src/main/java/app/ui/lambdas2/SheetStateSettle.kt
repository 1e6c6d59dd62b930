package app.ui.lambdas2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

/**
 * `settle()` as app/ui/lambdas2/SuspendCollectLambda2 calls it on a sheet state (the served material
 * ModalBottomSheetState has no such public member): the sheet moves to the value it is heading for.
 */
suspend fun ModalBottomSheetState.settle() {
    if (targetValue == ModalBottomSheetValue.Hidden) hide() else show()
}
