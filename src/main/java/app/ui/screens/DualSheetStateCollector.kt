package app.ui.screens

suspend fun DualSheetStateCollector(onDismiss: androidx.compose.material.ModalBottomSheetState, onSearchResult: androidx.compose.material.ModalBottomSheetState) {
    // onDismiss.hide() runs to completion before onSearchResult.show() starts.
    onDismiss.hide()
    onSearchResult.show()
}
