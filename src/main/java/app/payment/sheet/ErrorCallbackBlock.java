/*
 * Suspend lambda that, when run, wraps the stored error in a FailureResult and hands it with the
 * stored extras map to ConfirmationHandler.deliverResult, passing 2 as the last argument, then
 * completes with Unit without suspending.
 */
package app.payment.sheet;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

public final class ErrorCallbackBlock extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final ConfirmationHandler owner;
    public final Throwable error;
    public final Map extras;

    public ErrorCallbackBlock(ConfirmationHandler owner, Throwable error, Map extras,
                              Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.error = error;
        this.extras = extras;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the copy carries owner, error and extras over to the new
        // completion.
        return new ErrorCallbackBlock(owner, error, extras, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        var r = (ErrorCallbackBlock) create(
                (CoroutineScope) coroutineScope,
                (Continuation) continuation);
        // Runs the body immediately in the fresh copy, starting with Unit.
        return r.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        var coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so nothing is delivered in that case.
        kotlin.ResultKt.throwOnFailure(result);
        var errorState = new FailureResult(error);
        // extras is passed through as given, null included; the third argument is always null.
        ConfirmationHandler.deliverResult(owner, errorState, null, extras, 2);
        return Unit.INSTANCE;
    }
}
