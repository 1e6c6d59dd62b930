/*
 * Resume frame for DismissibleItemState.reset: it stores the incoming result, ORs
 * Integer.MIN_VALUE into labelBit (0 becomes 0x80000000) and re-enters reset on the owner fixed at
 * construction.
 */
package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateResetContinuation extends ContinuationImpl {
    public DismissibleItemState state;
    public Object result;
    public int labelBit;
    public final DismissibleItemState owner;

    public StateResetContinuation(DismissibleItemState componentActions, Continuation continuation) {
        super(continuation);
        this.owner = componentActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBit = Integer.MIN_VALUE | this.labelBit;
        return this.owner.reset(this);
    }
}
