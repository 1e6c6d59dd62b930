/*
 * Flow wrapper that collects the upstream through a BooleanMappingCollector whose mode comes from
 * kind, forwarding the downstream collector. kind 0 builds the collector with 0; every other
 * value, negative ones included, builds it with 1. In both branches a suspension from the upstream
 * is passed back unchanged, and a completed collection yields Unit.
 */
package app.checkout;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Collects the upstream flow through a mapping collector chosen by kind.
 */
public final class FlowDispatcher implements Flow {
    public final int kind;
    public final Flow upstream;

    public FlowDispatcher(Flow flow, int kind) {
        this.kind = kind;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect;
        switch (this.kind) {
            case 0:
                collect = this.upstream.collect(new BooleanMappingCollector(flowCollector, 0), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                break;
            default:
                collect = this.upstream.collect(new BooleanMappingCollector(flowCollector, 1), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
