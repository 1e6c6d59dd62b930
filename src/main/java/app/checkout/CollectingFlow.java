/*
 * Flow wrapper that sends each upstream value through a DispatchingCollector built with kind 1
 * around the downstream collector.
 */
package app.checkout;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow.DispatchingCollector;
import kotlin.Unit;

public final class CollectingFlow implements Flow {
    public final Flow upstream;

    public CollectingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // If the upstream suspends, the suspension marker is handed back unchanged so the caller's
        // coroutine suspends; otherwise collection has ended and Unit is returned.
        Object object = this.upstream.collect(new DispatchingCollector(collector, 1), continuation);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
