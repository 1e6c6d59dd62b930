package app.compose;

import app.continuation.SuspendContinuation;
import app.coroutines.ContinuationBase;

public final class StateLoadContinuation extends ContinuationBase {
    public Object result;
    public int labelBit;
    public DismissibleItemState state;
    public final DismissibleItemState owner;

    public StateLoadContinuation(DismissibleItemState componentActions, SuspendContinuation continuation) {
        super(continuation);
        this.owner = componentActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // load receives this continuation with the sign bit set, so label 1 becomes 0x80000001,
        // marking a resume rather than a first call.
        this.labelBit = Integer.MIN_VALUE | this.labelBit;
        return this.owner.load(this);
    }
}
