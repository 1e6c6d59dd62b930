package app.ui.screens

/**
 * Does nothing except suspend while bottomSheetState.c() runs.
 */
suspend fun BottomSheetStateAwaiter(bottomSheetState: P.H2_2) {
    bottomSheetState.c()
}
