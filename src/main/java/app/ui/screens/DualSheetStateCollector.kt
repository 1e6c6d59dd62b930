package app.ui.screens

suspend fun DualSheetStateCollector(onDismiss: P.H2_2, onSearchResult: P.H2_2) {
    // onDismiss.c() runs to completion before onSearchResult.e() starts.
    onDismiss.c()
    onSearchResult.e()
}
