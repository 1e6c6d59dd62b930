package app.ui.screens

suspend fun SequentialSheetStateCollector(firstState: androidx.compose.material.ModalBottomSheetState, secondState: androidx.compose.material.ModalBottomSheetState) {
    // firstState.hide() runs to completion before secondState.show() starts, both in this coroutine.
    firstState.hide()
    secondState.show()
}
