package app.network4;

import ib.n_2;

import mb.d_2;

import nb.a_2;

import ob.c_2;

/**
 * Saved state for SyncOperations.fetch, which needs no fields besides label and result.
 */
public final class FetchContinuation extends c_2 {
    public int label;
    public Object result;
    public final SyncOperations this$0;

    public FetchContinuation(SyncOperations syncOperations, d_2 continuation) {
        super(continuation);
        this.this$0 = syncOperations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object fetch = this.this$0.fetch(null, this);
        // The suspension marker must pass through as it is; only a finished value is wrapped in
        // n_2.
        if (fetch == a_2.COROUTINE_SUSPENDED) {
            return fetch;
        }
        return new n_2(fetch);
    }
}
