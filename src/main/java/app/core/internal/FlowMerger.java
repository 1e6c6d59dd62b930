package app.core.internal;

public final class FlowMerger implements Lb.f_2 {
    public final Lb.f_2[] flows;

    public FlowMerger(Lb.f_2[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object e(Lb.g_2 collector, mb.d_2 continuation) {
        Lb.f_2[] flowArr = this.flows;
        // ListArrayFactory sizes its array to flowArr.length, one slot per flow.
        Object result = A4.a_2.v(collector, continuation, new ListArrayFactory(flowArr), new FlattenSuspendLambda(3, null), flowArr);
        // The suspension marker is passed through so the caller waits; otherwise the call
        // completes with Unit.
        if (result == nb.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return ib.E_2.a;
    }
}
