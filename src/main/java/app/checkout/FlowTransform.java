/*
 * Flow whose way of collecting is fixed by kind at construction. For kinds 0, 1 and 2, flows is
 * treated as a single Flow and collected through a SwitchingFlowCollector built with the same
 * number. Any other kind treats flows as a Flow array and passes it to the coroutines library's
 * combineInternal. In every branch a suspension marker is passed straight back; otherwise Unit is
 * returned.
 */
package app.checkout;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.core.internal.FlowArrayHolder;
import app.core.internal.CombineTransform;

/**
 * Collects one upstream flow through a mapping collector chosen by kind, or combines an array of flows.
 */
public final class FlowTransform implements Flow {
    public final int kind;
    /**
     * Holds a Flow or a Flow[] depending on kind; the wrong shape fails with ClassCastException
     * when collect runs, not at construction.
     */
    public final Object flows;

    public FlowTransform(Object flows, int kind) {
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = ((Flow) this.flows).collect(new SwitchingFlowCollector(flowCollector, 0), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = ((Flow) this.flows).collect(new SwitchingFlowCollector(flowCollector, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = ((Flow) this.flows).collect(new SwitchingFlowCollector(flowCollector, 2), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            default:
                // The same array is given both as the sources and, wrapped in FlowArrayHolder, in
                // the array-factory position; CombineTransform receives a null continuation.
                Object combineInternal = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, (Flow[]) this.flows, new FlowArrayHolder((Flow[]) this.flows), new CombineTransform(3, (Continuation) null), continuation);
                return combineInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? combineInternal : Unit.INSTANCE;
        }
    }
}
