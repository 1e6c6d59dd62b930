/*
 * Resume state for SyncOperations.sync: a saved boolean, plus a SyncOperations, SyncScope,
 * SyncRequest and PaymentClient, the label and the result. Resuming stores the result, sets the
 * label's top bit and calls sync again with null and false placeholders and this object.
 */
package app.network4;

import app.payment.model2.PaymentClient;

import app.payment.model2.SyncRequest;

import app.payment.sync.SyncScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public boolean Z$0;
    public SyncOperations L$0;
    public SyncScope L$1;
    public SyncRequest L$2;
    public PaymentClient L$3;
    public int label;
    public Object result;
    public final SyncOperations this$0;

    public SyncContinuation(SyncOperations syncOperations, Continuation continuation) {
        super(continuation);
        this.this$0 = syncOperations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sync(null, null, null, null, false, this);
    }
}
