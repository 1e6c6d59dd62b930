/*
 * Writes false under PreferenceKeys.userOnBoardedJustNowKey during a preferences edit. invoke
 * casts its first argument to Preferences and lets create wrap it as store on a fresh arity-2
 * instance. It then runs that instance's invokeSuspend once with Unit and returns Unit. The block
 * never suspends, and the write needs store to be a MutablePreferences.
 */
package app.greetings;

import app.constants.PreferenceKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores that the user was not on-boarded just now.
 */
public final class ClearOnBoardedJustNowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; an instance made straight from the constructor has null here and would
     * throw on the write.
     */
    public Object store;

    public ClearOnBoardedJustNowCoroutine(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * Always builds arity 2 and keeps the argument as the store. Invoke casts it to Preferences first,
     * so any other type throws.
     */
    @Override
    public Continuation create(final Object obj, final Continuation continuation) {
        ClearOnBoardedJustNowCoroutine coroutine = new ClearOnBoardedJustNowCoroutine(2, continuation);
        coroutine.store = obj;
        return coroutine;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        ClearOnBoardedJustNowCoroutine coroutine = (ClearOnBoardedJustNowCoroutine) this.create((androidx.datastore.preferences.core.Preferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(final Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only for a failed Result; invoke passes Unit, so control reaches the preference
        // write.
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) store).set(PreferenceKeys.userOnBoardedJustNowKey, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
