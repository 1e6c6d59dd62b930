/*
 * Flow that collects its upstream through an AdapterCollector made with tag 0, the downstream
 * collector and the stored MenuViewModel. A fresh adapter is built per collect call, so two
 * collections never share one adapter instance; the suspension marker is passed through and any
 * other outcome becomes Unit.
 */
package app.cart5;

public final class DelegatingFlowCollector implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final MenuViewModel viewModel;

    public DelegatingFlowCollector(kotlinx.coroutines.flow.Flow flow, MenuViewModel menuViewModel) {
        this.upstream = flow;
        this.viewModel = menuViewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        AdapterCollector adapterCollector = new AdapterCollector(0, collector, this.viewModel);
        Object result = this.upstream.collect(adapterCollector, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
