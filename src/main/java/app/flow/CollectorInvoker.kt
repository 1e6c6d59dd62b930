/*
 * Copies every value a state flow emits into a produce-state scope, so the scope's state follows
 * the flow.
 */
package app.flow

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.StateFlow

// Collects [upstream] into the given produce-state scope.
class CollectorInvoker(val upstream: StateFlow<Any?>) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(value: ProduceStateScope<Any?>) {
        // Mode 0 makes DispatchingCollector assign each emitted value to the scope's value.
        upstream.collect(DispatchingCollector(value, 0))
    }
}
