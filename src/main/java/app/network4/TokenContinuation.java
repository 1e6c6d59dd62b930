/*
 * Resume state for SyncOperations.fetchToken, holding a SyncOperations, a String, a SyncScope,
 * CardInfo, SyncRequest and PaymentClient across suspension. Resuming records the result, sets the
 * label's sign bit and calls fetchToken again with five nulls and this object, which carries the
 * real arguments.
 */
package app.network4;

import app.payment.model2.CardInfo;

import app.payment.model2.PaymentClient;

import app.payment.model2.SyncRequest;

import app.payment.sync.SyncScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public SyncOperations L$0;
    public String L$1;
    public SyncScope L$2;
    public CardInfo L$3;
    public SyncRequest L$4;
    public PaymentClient L$5;
    public int label;
    public Object result;
    public final SyncOperations this$0;

    public TokenContinuation(SyncOperations syncOperations, Continuation continuation) {
        super(continuation);
        this.this$0 = syncOperations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchToken(null, null, null, null, null, this);
    }
}
