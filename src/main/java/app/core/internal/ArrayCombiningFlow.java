/*
 * Combines an array of flows through kotlinx combineInternal. That call keeps the latest value of
 * each flow in an array made by the factory and hands the array to the transform on each update.
 * kind selects which variant of ListArrayFactory2 and ListCombineTransform is built; otherwise
 * both branches make the same call.
 */
package app.core.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ArrayCombiningFlow implements Flow {
    public final int kind;
    public final Flow[] flows;

    public ArrayCombiningFlow(Flow[] flowArr, int i) {
        this.kind = i;
        this.flows = flowArr;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Flow[] flowArr = this.flows;
                Object combineFlows = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, flowArr, new ListArrayFactory2(flowArr, 0), new ListCombineTransform(3, 0, null), continuation);
                // The COROUTINE_SUSPENDED marker is returned as is so the caller suspends. Any
                // completed result is replaced by Unit.
                return combineFlows == CoroutineSingletons.COROUTINE_SUSPENDED ? combineFlows : Unit.INSTANCE;
            default:
                Flow[] flowArr2 = this.flows;
                Object combineFlows2 = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, flowArr2, new ListArrayFactory2(flowArr2, 1), new ListCombineTransform(3, 1, null), continuation);
                return combineFlows2 == CoroutineSingletons.COROUTINE_SUSPENDED ? combineFlows2 : Unit.INSTANCE;
        }
    }
}
