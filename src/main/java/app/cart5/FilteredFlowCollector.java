/*
 * Flow that collects its upstream through a new MappingCollector2 on each collect call, handing it
 * the downstream collector, the stored target and a tag of 0 or 1 chosen by type. The suspension
 * marker is returned as is, otherwise Unit.
 */
package app.cart5;

import kotlin.jvm.functions.Function1;

public final class FilteredFlowCollector implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final int type;
    public final Object target;

    public FilteredFlowCollector(kotlinx.coroutines.flow.Flow flow, Object target, int type) {
        this.type = type;
        this.upstream = flow;
        this.target = target;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // With type 0 the target must be a MenuViewModel, with any other type a Function1; the
        // cast happens at collect time, so a mismatch surfaces there as ClassCastException.
        switch (this.type) {
            case 0:
                Object result = this.upstream.collect(new MappingCollector2(collector, (MenuViewModel) this.target, 0), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            default:
                Object result2 = this.upstream.collect(new MappingCollector2(collector, (Function1) this.target, 1), continuation);
                return result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : kotlin.Unit.INSTANCE;
        }
    }
}
