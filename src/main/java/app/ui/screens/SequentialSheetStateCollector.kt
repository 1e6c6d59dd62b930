package app.ui.screens

suspend fun SequentialSheetStateCollector(firstState: P.H2_2, secondState: P.H2_2) {
    // firstState.c() runs to completion before secondState.e() starts, both in this coroutine.
    firstState.c()
    secondState.e()
}
