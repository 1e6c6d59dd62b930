package app.cart5;

import kotlin.jvm.functions.Function1;

/**
 * type 0 casts target to MenuViewModel; any other type casts it to Function1. A mismatched target
 * throws ClassCastException on collection.
 */
public final class FilteredFlowCollector implements Lb.f_2 {
    public final Lb.f_2 upstream;
    public final int type;
    public final Object target;

    public FilteredFlowCollector(Lb.f_2 flow, Object target, int type) {
        this.type = type;
        this.upstream = flow;
        this.target = target;
    }

    @Override
    public final Object e(Lb.g_2 collector, mb.d_2 continuation) {
        switch (this.type) {
            case 0:
                Object result = this.upstream.e(new MappingCollector2(collector, (MenuViewModel) this.target, 0), continuation);
                // The suspended marker is returned as is so suspension reaches the caller.
                return result == nb.a_2.COROUTINE_SUSPENDED ? result : ib.E_2.a;
            default:
                Object result2 = this.upstream.e(new MappingCollector2(collector, (Function1) this.target, 1), continuation);
                return result2 == nb.a_2.COROUTINE_SUSPENDED ? result2 : ib.E_2.a;
        }
    }
}
