/*
 * A Flow that, on each collection, combines all given flows with combineInternal. ListArrayFactory
 * creates the array of latest values, sized one slot per flow, and the lambda built with (3, null)
 * turns that array into emissions.
 */
package app.core.internal;

public final class FlowMerger implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow[] flows;

    public FlowMerger(kotlinx.coroutines.flow.Flow[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.flow.Flow[] flowArr = this.flows;
        Object result = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flowArr, new ListArrayFactory(flowArr), new FlattenSuspendLambda(3, null), continuation);
        // The suspension marker is passed back to the caller so that the coroutine can be resumed.
        // Any completed result becomes Unit.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
