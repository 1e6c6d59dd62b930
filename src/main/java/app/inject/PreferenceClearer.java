/*
 * Suspend block that, run on MutablePreferences, sets PreferenceKeys.pushIsInjected to false and
 * returns Unit without suspending.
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

public final class PreferenceClearer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public PreferenceClearer(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new block that holds only the preferences object, independent of this instance.
        PreferenceClearer preferenceClearer = new PreferenceClearer(2, continuation);
        preferenceClearer.L$0 = obj;
        return preferenceClearer;
    }

    @Override
    public final Object invoke(Object attributes, Object continuation) {
        // Always starts a fresh block through create, resuming it with Unit.
        return ((PreferenceClearer) create((MutablePreferences) attributes, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resume value is thrown before the preferences are touched.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.pushIsInjected, Boolean.valueOf(false));
        // The set writes the key even when none was stored, so after the edit the key holds false
        // rather than being absent.
        return Unit.INSTANCE;
    }
}
