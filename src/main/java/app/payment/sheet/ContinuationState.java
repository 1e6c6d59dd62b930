/*
 * Continuation frame for ConfirmationHandler.confirm: on resume it stores the result, flags label,
 * and re-enters confirm with itself as the continuation.
 */
package app.payment.sheet;

import kotlin.coroutines.Continuation;

import core.PaymentAnalyticsSetupEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationState extends ContinuationImpl {

    public Object result;
    public int label;
    public final ConfirmationHandler owner;

    public ContinuationState(ConfirmationHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // ORs in Integer.MIN_VALUE, setting the sign bit while keeping the other bits of label
        // unchanged.
        label |= Integer.MIN_VALUE;
        var r = ConfirmationHandler.confirm(owner, null, null, this);
        // The suspension marker passes up unchanged; any other result is wrapped in a
        // PaymentAnalyticsSetupEvent.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED
                ? r
                : new PaymentAnalyticsSetupEvent(r);
    }
}
