package app.ui.screens

/**
 * Does nothing except suspend while bottomSheetState.hide() runs.
 */
suspend fun BottomSheetStateAwaiter(bottomSheetState: androidx.compose.material.ModalBottomSheetState) {
    bottomSheetState.hide()
}
