/*
 * A single Flow class with two behaviours, chosen by $VALUE at construction. Kind 0 treats this$0
 * as one upstream flow and L$0 as a CartViewModel. Any other kind treats this$0 as a Flow array
 * and combines it.
 */
package app.cart7;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowWrapper implements Flow {
    public final int $VALUE;
    public final Object this$0;
    public final Object L$0;

    public FlowWrapper(int i, Object obj, Object obj2) {
        this.$VALUE = i;
        this.this$0 = obj;
        this.L$0 = obj2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Both branches return COROUTINE_SUSPENDED unchanged when the inner call suspends, and
        // Unit otherwise. A mismatched kind and payload, such as 0 with a Flow array, fails with
        // ClassCastException.
        switch ($VALUE) {
            case 0:
                final StateCollector2 stateCollector2 = new StateCollector2(
                        0,
                        flowCollector,
                        (CartViewModel) L$0);
                final Object objCollect = ((Flow) this$0).collect(stateCollector2, continuation);
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect
                        : Unit.INSTANCE;
            default:
                final Object objCombineFlows = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, (Flow[]) this$0, Lb.V_2.b, new Lb.S(null, (wb.g_2) L$0), continuation);
                return objCombineFlows == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombineFlows
                        : Unit.INSTANCE;
        }
    }
}
