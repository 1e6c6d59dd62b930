/*
 * Resume frame for DismissibleItemState.save; its owner is fixed at construction, and this class
 * never writes the public state field.
 */
package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateSaveContinuation extends ContinuationImpl {
    public DismissibleItemState state;
    public Object result;
    public int labelBit;
    public final DismissibleItemState owner;

    public StateSaveContinuation(DismissibleItemState componentActions, Continuation continuation) {
        super(continuation);
        this.owner = componentActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Uses the same top-bit marking as the load and reset frames before it re-enters save.
        this.labelBit = Integer.MIN_VALUE | this.labelBit;
        return this.owner.save(this);
    }
}
