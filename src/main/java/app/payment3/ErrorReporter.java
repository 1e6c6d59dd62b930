/*
 * Two-argument suspend lambda that reports an error: it captures a callback key, a Throwable and a
 * code, and when run asks the owner's callbackProvider for a ResultCallback and hands it an
 * OnDismissCallback built from the error and code. It has no suspension point and finishes in one
 * pass.
 */
package app.payment3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ta.a_2 callback;
    public final Throwable error;
    public final int errorCode;
    public final SubGroup owner;

    public ErrorReporter(SubGroup subGroup, Ta.a_2 callback, Throwable error, int errorCode, Continuation<Object> continuation) {
        super(2, continuation);
        this.owner = subGroup;
        this.callback = callback;
        this.error = error;
        this.errorCode = errorCode;
    }

    /**
     * Makes a fresh copy with the same captured values, bound to the given continuation; the first
     * argument is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        Throwable error = this.error;
        int errorCode = this.errorCode;
        return new ErrorReporter(this.owner, this.callback, error, errorCode, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the copy at once with Unit and returns Unit whatever invokeSuspend gives; obj must
        // be a CoroutineScope or the cast fails.
        ErrorReporter errorReporter = (ErrorReporter) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2);
        Unit unit = Unit.INSTANCE;
        errorReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any callback is reached; the
        // provider's value must be a ResultCallback for the cast.
        kotlin.ResultKt.throwOnFailure(obj);
        ((ResultCallback) this.owner.callbackProvider.invoke(this.callback)).a(new OnDismissCallback(f.e_2.E(this.error), this.errorCode));
        return Unit.INSTANCE;
    }
}
