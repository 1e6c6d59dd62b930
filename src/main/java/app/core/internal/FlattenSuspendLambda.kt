package app.core.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.flatten
import kotlin.collections.toList

class FlattenSuspendLambda : suspend (FlowCollector<List<*>>, Array<Any?>) -> Unit {
    constructor()

    /** The lowered form's constructor (`FlowMerger`): a suspend lambda's arity and completion, which this class keeps neither of. */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this()

    /**
     * Each call emits exactly one list, built from the combined elements.
     */
    override suspend fun invoke(flow: FlowCollector<List<*>>, elements: Array<Any?>) {
        flow.emit(((elements.toList() as List<List<*>>).toList()).flatten())
    }
}
