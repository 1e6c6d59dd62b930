/*
 * Flow that collects its upstream through a MappingCollector made fresh on each collect call,
 * given the downstream collector, the stored target and a tag of 0 or 1 chosen by type; the
 * suspension marker is passed on and any other outcome becomes Unit.
 */
package app.cart5;

import locationdetails.LocationDetailsViewModel;

public final class MappedFlowCollector implements kotlinx.coroutines.flow.Flow {
    public final int type;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final Object target;

    public MappedFlowCollector(kotlinx.coroutines.flow.Flow flow, Object target, int type) {
        this.type = type;
        this.upstream = flow;
        this.target = target;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // type 0 requires the target to be a MenuViewModel2 and every other type a
        // LocationDetailsViewModel; a mismatch throws ClassCastException at collect time.
        switch (this.type) {
            case 0:
                Object result = this.upstream.collect(new MappingCollector(collector, (MenuViewModel2) this.target, 0), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            default:
                Object result2 = this.upstream.collect(new MappingCollector(collector, (LocationDetailsViewModel) this.target, 1), continuation);
                return result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : kotlin.Unit.INSTANCE;
        }
    }
}
