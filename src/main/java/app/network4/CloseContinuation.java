/*
 * Resume state for SyncOperations.close: one saved SyncOperations, the label and the latest
 * result. Resuming records the result, sets the label's sign bit to mark a resumption and calls
 * close again with this object.
 */
package app.network4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseContinuation extends ContinuationImpl {
    public SyncOperations L$0;
    public int label;
    public Object result;
    public final SyncOperations this$0;

    public CloseContinuation(SyncOperations syncOperations, Continuation continuation) {
        super(continuation);
        this.this$0 = syncOperations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.close(this);
    }
}
