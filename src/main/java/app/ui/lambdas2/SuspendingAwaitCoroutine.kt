package app.ui.lambdas2

class SuspendingAwaitCoroutine(
    val owner: androidx.compose.material.ModalBottomSheetState,
) : suspend (Ib.H_2) -> Unit {
    /**
     * Same body as DeferredInvokeCoroutine; the scope parameter is unused.
     */
    override suspend fun invoke(p1: Ib.H_2) {
        owner.show()
    }
}
