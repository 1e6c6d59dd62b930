/*
 * Suspend block that writes false under PreferenceKeys.hasVisitedRewardsScreenKey in the given
 * MutablePreferences.
 */
package app.inject;

import app.constants.PreferenceKeys;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    /**
     * n is the arity passed to SuspendLambda; create always uses 2, matching invoke's two
     * arguments.
     */
    public ResetFlagContinuation(final int n, final Continuation $completion) {
        super(n, $completion);
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // Each run gets its own instance, with the preferences object stored in L$0.
        final ResetFlagContinuation resetFlagContinuation = new ResetFlagContinuation(2, $completion);
        resetFlagContinuation.L$0 = value;
        return resetFlagContinuation;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A non-MutablePreferences first argument fails with ClassCastException here, before the
        // block runs.
        return ((ResetFlagContinuation)this.create((MutablePreferences)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown before the write.
        ResultKt.throwOnFailure(o);
        ((MutablePreferences)this.L$0).set(PreferenceKeys.hasVisitedRewardsScreenKey, false);
        // The block returns Unit at once; no suspension point is reached.
        return Unit.INSTANCE;
    }
}
