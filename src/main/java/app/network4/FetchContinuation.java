/*
 * Resume state for SyncOperations.fetch, with only the label and the latest result. Resuming calls
 * fetch again with null and this object. COROUTINE_SUSPENDED passes straight through, and any
 * other value comes back wrapped in n_2.
 */
package app.network4;

import ib.n_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SyncOperations this$0;

    public FetchContinuation(SyncOperations syncOperations, Continuation continuation) {
        super(continuation);
        this.this$0 = syncOperations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object fetch = this.this$0.fetch(null, this);
        if (fetch == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetch;
        }
        return new n_2(fetch);
    }
}
