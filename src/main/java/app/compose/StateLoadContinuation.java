/*
 * Continuation frame for DismissibleItemState.load: on resume it records the result, sets the top
 * bit of labelBit (0 becomes 0x80000000) and calls load on its fixed owner with itself.
 */
package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateLoadContinuation extends ContinuationImpl {
    public Object result;
    public int labelBit;
    public DismissibleItemState state;
    public final DismissibleItemState owner;

    public StateLoadContinuation(DismissibleItemState componentActions, Continuation continuation) {
        super(continuation);
        this.owner = componentActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBit = Integer.MIN_VALUE | this.labelBit;
        return this.owner.load(this);
    }
}
