package app.ui.lambdas2

class DeferredInvokeCoroutine(
    val owner: androidx.compose.material.ModalBottomSheetState,
) : suspend (Ib.H_2) -> Unit {
    /**
     * The scope argument is unused; the body only calls owner.show().
     */
    override suspend fun invoke(p1: Ib.H_2) {
        owner.show()
    }
}
