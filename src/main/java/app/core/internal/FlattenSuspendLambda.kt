package app.core.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.flatten
import kotlin.collections.toList

class FlattenSuspendLambda : suspend (FlowCollector<List<*>>, Array<Any?>) -> Unit {
    /**
     * Each call emits exactly one list, built from the combined elements.
     */
    override suspend fun invoke(flow: FlowCollector<List<*>>, elements: Array<Any?>) {
        flow.emit(((jb.n_2.q0(elements)).toList()).flatten())
    }
}
