package app.inject;

import app.constants.PreferenceKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that writes false under pushIsInjected into the receiver given as its first
 * argument; no key is removed.
 */
public final class PreferenceClearer extends SuspendLambda implements Function2 {
    public Object L$0;

    public PreferenceClearer(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance with arity 2, so receivers never mix between runs.
        PreferenceClearer preferenceClearer = new PreferenceClearer(2, continuation);
        preferenceClearer.L$0 = obj;
        return preferenceClearer;
    }

    @Override
    public final Object invoke(Object attributes, Object continuation) {
        return ((PreferenceClearer) create((T1.b_2) attributes, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ((T1.b_2) this.L$0).c(PreferenceKeys.pushIsInjected, Boolean.valueOf(false));
        return Unit.INSTANCE;
    }
}
