package app.ui.callbacks2

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block for launch that calls source.e(); the scope is not used.
 */
class RefreshSuspendLambda(
    private val source: P.H2_2
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.e()
    }
}
