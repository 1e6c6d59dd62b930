package app.cart5;

import androidx.lifecycle.D0;
import app.home2.HomeViewModel;

/**
 * Type 0 needs a MenuViewModel2, and any other type needs a HomeViewModel. The wrapped
 * ChainedSuspendFunction then gets variant 0 or 3.
 */
public final class ScopedFlowCollector implements Lb.f_2 {
    public final int type;
    public final Lb.f_2 upstream;
    public final D0 viewModel;

    public ScopedFlowCollector(Lb.f_2 flow, D0 viewModel, int type) {
        this.type = type;
        this.upstream = flow;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Lb.g_2 collector, mb.d_2 continuation) {
        switch (this.type) {
            case 0:
                Object result = this.upstream.e(new ChainedSuspendFunction(0, collector, (MenuViewModel2) this.viewModel), continuation);
                // A fresh ChainedSuspendFunction is built per collection, so separate collectors
                // share no state.
                return result == nb.a_2.COROUTINE_SUSPENDED ? result : ib.E_2.a;
            default:
                Object result2 = this.upstream.e(new ChainedSuspendFunction(3, collector, (HomeViewModel) this.viewModel), continuation);
                return result2 == nb.a_2.COROUTINE_SUSPENDED ? result2 : ib.E_2.a;
        }
    }
}
