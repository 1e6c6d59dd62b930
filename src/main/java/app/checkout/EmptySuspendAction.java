/*
 * One-argument suspend lambda whose body only rethrows a failed resume result and then returns
 * Unit, never suspending.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * No-op suspend action.
 */
public final class EmptySuspendAction extends SuspendLambda implements Function1<Object, Object> {
    /**
     * arity goes straight to the superclass; create always passes 1, matching the single
     * continuation argument of invoke.
     */
    public EmptySuspendAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new EmptySuspendAction(1, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // invoke makes a fresh instance on every call and runs it at once with Unit, so each call
        // finishes synchronously.
        return ((EmptySuspendAction) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
