/*
 * Two-argument suspend lambda that keeps the preferences object it is created with and sets the
 * push-permission-requested key on it to true. It finishes without suspending and returns Unit.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.constants.PreferenceKeys;

/**
 * Records push permission settings.
 */
public final class SettingsApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    /**
     * Always true, because the only constructor sets it; it is the value written under
     * pushPermissionRequestedKey.
     */
    public final boolean $b;

    public SettingsApplier(Continuation continuation) {
        super(2, continuation);
        this.$b = true;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The value passed to create becomes the preferences object written in invokeSuspend.
        // invoke casts it to Preferences first.
        SettingsApplier settingsApplier = new SettingsApplier(continuation);
        settingsApplier.preferences = value;
        return settingsApplier;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SettingsApplier settingsApplier = (SettingsApplier) (Object) create((androidx.datastore.preferences.core.Preferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously on the fresh copy, so the preference is set before invoke
        // returns.
        settingsApplier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the preferences are touched.
        kotlin.ResultKt.throwOnFailure(result);
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(PreferenceKeys.pushPermissionRequestedKey, this.$b);
        return Unit.INSTANCE;
    }
}
