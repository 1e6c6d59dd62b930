package app.compose;

import app.continuation.SuspendContinuation;
import app.coroutines.ContinuationBase;

public final class StateResetContinuation extends ContinuationBase {
    public DismissibleItemState state;
    public Object result;
    public int labelBit;
    public final DismissibleItemState owner;

    public StateResetContinuation(DismissibleItemState componentActions, SuspendContinuation continuation) {
        super(continuation);
        this.owner = componentActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBit = Integer.MIN_VALUE | this.labelBit;
        // reset sees the sign bit set, so label 2 becomes 0x80000002, which marks this entry as a
        // resume and not a fresh call.
        return this.owner.reset(this);
    }
}
