/*
 * Flow that forwards its upstream through a ValueMapper built fresh on every collect call; type
 * picks which view model the mapper gets and which tag, 0 or 1, it is given. The returned value is
 * either the suspension marker, passed on so the caller suspends too, or Unit.
 */
package app.cart5;

import androidx.lifecycle.ViewModel;
import app.ui.checkout.StateHolder;

public final class CombinedFlowCollector implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final int type;
    public final ViewModel viewModel;

    public CombinedFlowCollector(kotlinx.coroutines.flow.Flow flow, ViewModel viewModel, int type) {
        this.type = type;
        this.upstream = flow;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // type 0 needs a MenuViewModel and every other value a StateHolder; a view model of the
        // wrong class fails with ClassCastException only when collect runs, not in the
        // constructor.
        switch (this.type) {
            case 0:
                Object result = this.upstream.collect(new ValueMapper(collector, (MenuViewModel) this.viewModel, 0), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            default:
                Object result2 = this.upstream.collect(new ValueMapper(collector, (StateHolder) this.viewModel, 1), continuation);
                return result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : kotlin.Unit.INSTANCE;
        }
    }
}
