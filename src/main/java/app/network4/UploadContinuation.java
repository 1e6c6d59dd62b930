/*
 * Resume state for SyncOperations.upload, saving a boolean, a SyncOperations, SyncScope, CardInfo,
 * SyncRequest and PaymentClient. Resuming records the result, sets the label's sign bit to mark a
 * resumption and calls upload again with null and false placeholders plus this object.
 */
package app.network4;

import app.payment.model2.CardInfo;

import app.payment.model2.PaymentClient;

import app.payment.model2.SyncRequest;

import app.payment.sync.SyncScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public boolean Z$0;
    public SyncOperations L$0;
    public SyncScope L$1;
    public CardInfo L$2;
    public SyncRequest L$3;
    public PaymentClient L$4;
    public int label;
    public Object result;
    public final SyncOperations this$0;

    public UploadContinuation(SyncOperations syncOperations, Continuation continuation) {
        super(continuation);
        this.this$0 = syncOperations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.upload(null, null, null, null, false, this);
    }
}
