/*
 * Queues one prefetch request for each of the strategy's itemCount consecutive indices starting at
 * startIndex. The work runs after entering a non-observable snapshot, and the finally block
 * restores the snapshot and read observer, even when an exception is thrown.
 */
package app.content

import app.bridge.UiHelpers
import app.scroll.PrefetchDefaults
import app.scroll.PrefetchRequest
import app.scroll.PrefetchScope
import kotlin.jvm.functions.Function1

class ItemsAppender(private val state: ScrollState,
                    private val startIndex: Int) :
    Function1<PrefetchScope?, Unit> {
    override operator fun invoke(scope: PrefetchScope?) {
        val strategy = state.prefetchStrategy
        val snapshot = UiHelpers.currentSnapshot()
        val readObserver = snapshot?.readObserver()
        val entered = UiHelpers.enterNonObservableSnapshot(snapshot)
        try {
            // For example, startIndex 20 with itemCount 3 requests indices 20, 21 and 22. A count
            // of 0 queues nothing.
            for (i in 0 until strategy.itemCount) {
                val index = startIndex + i
                // scope must be non-null whenever itemCount is above 0. Otherwise this dereference
                // throws NullPointerException.
                val prefetchScope = scope!!
                val constraints = PrefetchDefaults.constraints
                val prefetchState = prefetchScope.state
                val handleProvider = prefetchState.handleProvider
                // Without a handle provider the loop still runs but adds no requests.
                if (handleProvider != null) {
                    prefetchScope.requests.add(
                        PrefetchRequest(handleProvider, index, constraints, prefetchState.metrics))
                }
            }
        } finally {
            UiHelpers.resetTransparentSnapshot(snapshot, entered, readObserver)
        }
    }
}
