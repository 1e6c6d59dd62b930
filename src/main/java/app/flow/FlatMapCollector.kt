package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits everything from the flow that [transform] builds for each value into the collector. */
class FlatMapCollector(
    val transform: (Any?) -> Flow<Any?>
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val inner = transform(value)
        // Suspends until inner completes; its items reach the collector in order before this call
        // returns.
        collector.emitAll(inner)
    }
}
