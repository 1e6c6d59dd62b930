/*
 * Records in preferences that the gesture guideline was shown, by writing true under
 * gestureGuidelineShownKey. invoke narrows its first argument to Preferences and hands it to
 * create, which makes it store on a fresh arity-2 instance. invokeSuspend then runs there with
 * Unit. The write requires store to be MutablePreferences, so any other Preferences throws.
 */
package app.greetings;

import app.constants.PreferenceKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores that the gesture guideline has been shown.
 */
public final class EnableFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Only create assigns this; without it store is null and the write throws.
     */
    public Object store;

    public EnableFlagCoroutine(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * Always builds arity 2 and keeps the argument as the store. Invoke casts it to Preferences first,
     * so any other type throws.
     */
    @Override
    public Continuation create(final Object obj, final Continuation continuation) {
        EnableFlagCoroutine coroutine = new EnableFlagCoroutine(2, continuation);
        coroutine.store = obj;
        return coroutine;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        EnableFlagCoroutine coroutine = (EnableFlagCoroutine) this.create((androidx.datastore.preferences.core.Preferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(final Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Passes for the Unit supplied by invoke and rethrows a failed Result otherwise.
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) store).set(PreferenceKeys.gestureGuidelineShownKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
