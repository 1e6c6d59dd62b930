/*
 * Resume state for LocationCallbackBlock.completeSession, keeping a PaymentSession and a
 * SessionClient across suspension. Resuming saves the result, marks the label as resumed and calls
 * completeSession again with nulls and this object.
 */
package app.network4;

import app.payment.session.PaymentSession;

import app.payment.session.SessionClient;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public PaymentSession L$0;
    public SessionClient L$1;
    public int label;
    public Object result;
    public final LocationCallbackBlock this$0;

    public ResultContinuation(LocationCallbackBlock locationCallbackBlock, Continuation continuation) {
        super(continuation);
        this.this$0 = locationCallbackBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.completeSession(null, null, this);
    }
}
