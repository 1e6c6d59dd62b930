/*
 * Feeds an array of flows to kotlinx combineInternal. There, ValueArrayFactory makes the array
 * that holds each flow's latest value, and CombineValuesTransform turns that array into output for
 * the collector. mode is passed to both helpers and is the only difference between the two
 * branches.
 */
package app.core.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombiningFlow implements Flow {
    public final Flow[] flows;
    public final int mode;

    public CombiningFlow(Flow[] flowArr, int i) {
        // mode is the second constructor argument, and any value other than 0 takes the default
        // branch.
        this.mode = i;
        this.flows = flowArr;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Flow[] flowArr = this.flows;
                Object combineFlows = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, flowArr, new ValueArrayFactory(flowArr, 0), new CombineValuesTransform(3, 0, null), continuation);
                // A suspended combine returns the COROUTINE_SUSPENDED marker unchanged; otherwise
                // collect completes with Unit.
                return combineFlows == CoroutineSingletons.COROUTINE_SUSPENDED ? combineFlows : Unit.INSTANCE;
            default:
                Flow[] flowArr2 = this.flows;
                Object combineFlows2 = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, flowArr2, new ValueArrayFactory(flowArr2, 1), new CombineValuesTransform(3, 1, null), continuation);
                return combineFlows2 == CoroutineSingletons.COROUTINE_SUSPENDED ? combineFlows2 : Unit.INSTANCE;
        }
    }
}
