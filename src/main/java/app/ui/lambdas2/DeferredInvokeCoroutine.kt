package app.ui.lambdas2

class DeferredInvokeCoroutine(
    val owner: androidx.compose.material.ModalBottomSheetState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the body only calls owner.show().
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        owner.show()
    }
}
