/*
 * Resume state for SyncOperations.connect, holding only the label and the latest result. Resuming
 * calls connect again with a null argument and this object. The suspended marker is returned
 * untouched, while any finished value is wrapped in n_2 first.
 */
package app.network4;

import ib.n_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SyncOperations this$0;

    public ConnectContinuation(SyncOperations syncOperations, Continuation continuation) {
        super(continuation);
        this.this$0 = syncOperations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object connect = this.this$0.connect(null, this);
        if (connect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return connect;
        }
        return new n_2(connect);
    }
}
