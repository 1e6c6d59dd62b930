package app.cart5;

/**
 * Each collection wraps the downstream collector in a new MappingFlowCollector bound to the same
 * MenuViewModel.
 */
public final class LimitedFlowCollector implements Lb.f_2 {
    public final Lb.f_2 upstream;
    public final MenuViewModel viewModel;

    public LimitedFlowCollector(Lb.f_2 flow, MenuViewModel menuViewModel) {
        this.upstream = flow;
        this.viewModel = menuViewModel;
    }

    @Override
    public final Object e(Lb.g_2 collector, mb.d_2 continuation) {
        MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(collector, this.viewModel);
        Object result = this.upstream.e(mappingFlowCollector, continuation);
        // Forwards the suspended marker unchanged; on completion returns ib.E_2.a.
        return result == nb.a_2.COROUTINE_SUSPENDED ? result : ib.E_2.a;
    }
}
