package app.cart5;

/**
 * Always uses AdapterCollector variant 0, with a new instance for each collection.
 */
public final class DelegatingFlowCollector implements Lb.f_2 {
    public final Lb.f_2 upstream;
    public final MenuViewModel viewModel;

    public DelegatingFlowCollector(Lb.f_2 flow, MenuViewModel menuViewModel) {
        this.upstream = flow;
        this.viewModel = menuViewModel;
    }

    @Override
    public final Object e(Lb.g_2 collector, mb.d_2 continuation) {
        AdapterCollector adapterCollector = new AdapterCollector(0, collector, this.viewModel);
        Object result = this.upstream.e(adapterCollector, continuation);
        // Passes the suspended marker up; otherwise returns ib.E_2.a.
        return result == nb.a_2.COROUTINE_SUSPENDED ? result : ib.E_2.a;
    }
}
