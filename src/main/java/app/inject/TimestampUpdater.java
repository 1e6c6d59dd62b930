/*
 * Suspend block that records the current time, in epoch milliseconds from Calendar, under
 * PreferenceKeys.updateShownDateKey.
 */
package app.inject;

import app.constants.PreferenceKeys;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TimestampUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public TimestampUpdater(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a fresh block per run, holding the preferences object in L$0.
        TimestampUpdater timestampUpdater = new TimestampUpdater(2, continuation);
        timestampUpdater.L$0 = obj;
        return timestampUpdater;
    }

    @Override
    public final Object invoke(Object attributes, Object continuation) {
        // Casts the first argument to MutablePreferences and starts the block with Unit.
        return ((TimestampUpdater) create((MutablePreferences) attributes, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is thrown before any time is recorded.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.updateShownDateKey, new Long(Calendar.getInstance().getTimeInMillis()));
        // The time is read when the block runs, not when it is created, so a delayed run stores
        // the later time.
        return Unit.INSTANCE;
    }
}
