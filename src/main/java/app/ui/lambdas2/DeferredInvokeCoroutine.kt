package app.ui.lambdas2

class DeferredInvokeCoroutine(
    val owner: P.H2_2,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the body only calls owner.e().
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        owner.e()
    }
}
