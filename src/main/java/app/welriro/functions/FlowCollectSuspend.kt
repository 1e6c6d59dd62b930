package app.welriro.functions

import adapters.DelegatingScope

// Runs source with a scope that forwards to action.
class FlowCollectSuspend(
    val source: suspend (DelegatingScope) -> Unit,
    val action: RefreshRewardStatesContinuation
) : suspend (GestureScope) -> Unit {

    /**
     * Each call builds a new DelegatingScope with 1, the incoming scope and action.
     */
    override suspend fun invoke(scope: GestureScope) {
        source(DelegatingScope(1, scope, action))
    }
}
