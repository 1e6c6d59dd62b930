package app.core.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A cold flow whose values are emitted by [block] on each collection.
 */
class SuspendWrapper<T>(private val block: suspend (FlowCollector<T>) -> Unit, private val kind: Int) :
    Flow<T> {
    private val flow = flow { block(this) }

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
