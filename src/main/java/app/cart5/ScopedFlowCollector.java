/*
 * Flow that collects its upstream through a ChainedSuspendFunction built fresh on each collect
 * call from a tag, the downstream collector and the stored view model. The suspension marker is
 * returned as is, otherwise Unit.
 */
package app.cart5;

import androidx.lifecycle.ViewModel;
import app.home2.HomeViewModel;

public final class ScopedFlowCollector implements kotlinx.coroutines.flow.Flow {
    public final int type;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final ViewModel viewModel;

    public ScopedFlowCollector(kotlinx.coroutines.flow.Flow flow, ViewModel viewModel, int type) {
        this.type = type;
        this.upstream = flow;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // type 0 pairs tag 0 with a MenuViewModel2; any other type pairs tag 3, not 1, with a
        // HomeViewModel. The cast happens here, so a view model of the wrong class throws
        // ClassCastException when collect runs.
        switch (this.type) {
            case 0:
                Object result = this.upstream.collect(new ChainedSuspendFunction(0, collector, (MenuViewModel2) this.viewModel), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            default:
                Object result2 = this.upstream.collect(new ChainedSuspendFunction(3, collector, (HomeViewModel) this.viewModel), continuation);
                return result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : kotlin.Unit.INSTANCE;
        }
    }
}
