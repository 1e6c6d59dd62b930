package app.flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The emissions of a derived state flow: the upstream's values with repeats dropped, as a StateFlow never emits the value it holds again. */
fun derivedFlow(upstream: Flow<Any?>): Flow<Any?> = upstream.distinctUntilChanged()
