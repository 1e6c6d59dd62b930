/*
 * Suspend block that, given MutablePreferences, writes false under PreferenceKeys.isFirstLaunchKey
 * and completes without suspending.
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

public final class FlagClearer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public FlagClearer(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a fresh copy for each run, storing the preferences in L$0, so one instance can
        // start many runs.
        FlagClearer flagClearer = new FlagClearer(2, continuation);
        flagClearer.L$0 = obj;
        return flagClearer;
    }

    @Override
    public final Object invoke(Object attributes, Object continuation) {
        // Casts the first argument to MutablePreferences; any other type throws ClassCastException
        // before anything is written.
        return ((FlagClearer) create((MutablePreferences) attributes, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is thrown here, before the write.
        ResultKt.throwOnFailure(obj);
        MutablePreferences attributes = (MutablePreferences) this.L$0;
        Preferences.Key<Boolean> isFirstLaunchKey = PreferenceKeys.isFirstLaunchKey;
        Boolean valueOf = Boolean.valueOf(false);
        // Overwrites any stored value; if the key was absent, it is added.
        attributes.set(isFirstLaunchKey, valueOf);
        return Unit.INSTANCE;
    }
}
