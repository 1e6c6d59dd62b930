package app.network4;

import mb.d_2;

import ob.c_2;

/**
 * Saved state for SyncOperations.close; L$0 keeps the receiver across the suspension.
 */
public final class CloseContinuation extends c_2 {
    public SyncOperations L$0;
    public int label;
    public Object result;
    public final SyncOperations this$0;

    public CloseContinuation(SyncOperations syncOperations, d_2 continuation) {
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
