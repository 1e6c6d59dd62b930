package app.core.internal

import kotlinx.coroutines.flow.FlowCollector

class FlattenSuspendLambda : suspend (FlowCollector<List<*>>, Array<Any?>) -> Unit {
    /**
     * Each call emits exactly one list, built from the combined elements.
     */
    override suspend fun invoke(flow: FlowCollector<List<*>>, elements: Array<Any?>) {
        flow.emit(jb.r_2.k0(jb.p_2.a1(jb.n_2.q0(elements))))
    }
}
