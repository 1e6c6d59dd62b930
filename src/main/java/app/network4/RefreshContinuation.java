/*
 * Resume state for SyncOperations.refresh, with slots for a SyncOperations, SyncScope, CardInfo,
 * SyncRequest and PaymentClient kept across suspension. Resuming stores the result and sets the
 * label's sign bit. It then calls refresh again with null and false placeholders plus this object,
 * whose fields supply the real state.
 */
package app.network4;

import app.payment.model2.CardInfo;

import app.payment.model2.PaymentClient;

import app.payment.model2.SyncRequest;

import app.payment.sync.SyncScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public SyncOperations L$0;
    public SyncScope L$1;
    public CardInfo L$2;
    public SyncRequest L$3;
    public PaymentClient L$4;
    public int label;
    public Object result;
    public final SyncOperations this$0;

    public RefreshContinuation(SyncOperations syncOperations, Continuation continuation) {
        super(continuation);
        this.this$0 = syncOperations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(null, null, null, null, false, null, this);
    }
}
