/*
 * Suspend lambda that, when run, wraps the stored error in a FailureResult and delivers it through
 * ConfirmationHandler.deliverResult with null in both middle arguments and 6 as the last, then
 * completes with Unit without suspending.
 */
package app.payment.sheet;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorBlock extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final ConfirmationHandler owner;
    public final Throwable error;

    public ErrorBlock(ConfirmationHandler owner, Throwable error, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the fresh copy carries over owner and error with the new
        // completion.
        return new ErrorBlock(owner, error, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        var r = (ErrorBlock) create(
                (CoroutineScope) coroutineScope,
                (Continuation) continuation);
        // Runs the body at once in the new copy, starting it with Unit.
        return r.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        var coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before anything is delivered.
        kotlin.ResultKt.throwOnFailure(result);
        var errorState = new FailureResult(error);
        // The final 6 is the only argument that sets this delivery apart from other calls to
        // deliverResult.
        ConfirmationHandler.deliverResult(owner, errorState, null, null, 6);
        return Unit.INSTANCE;
    }
}
