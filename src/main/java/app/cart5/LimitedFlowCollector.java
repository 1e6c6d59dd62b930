/*
 * Flow that collects its upstream through a MappingFlowCollector wrapping the downstream collector
 * and the stored MenuViewModel, built anew on each collect call. The suspension marker is returned
 * unchanged so the caller suspends; otherwise the result is Unit.
 */
package app.cart5;

public final class LimitedFlowCollector implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final MenuViewModel viewModel;

    public LimitedFlowCollector(kotlinx.coroutines.flow.Flow flow, MenuViewModel menuViewModel) {
        this.upstream = flow;
        this.viewModel = menuViewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(collector, this.viewModel);
        Object result = this.upstream.collect(mappingFlowCollector, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
