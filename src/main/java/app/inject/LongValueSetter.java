/*
 * Suspend block that stores the long it was built with under PreferenceKeys.lastSeenOnAppAtKey in
 * the MutablePreferences it runs on.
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

public final class LongValueSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * The number to write; create passes it on, so every run from this instance writes the same
     * value.
     */
    public final long $value;

    public LongValueSetter(final long $value, final Continuation continuation2) {
        // Arity is fixed at 2, one preferences object and one continuation, unlike the sibling
        // blocks that take it as a parameter.
        super(2, continuation2);
        this.$value = $value;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation2) {
        // Copies $value into the new instance, because invokeSuspend reads it from that instance.
        final LongValueSetter longValueSetter = new LongValueSetter(this.$value, continuation2);
        longValueSetter.L$0 = value;
        return longValueSetter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((LongValueSetter)this.create((MutablePreferences)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resume value is thrown here, so nothing is stored in that case.
        ResultKt.throwOnFailure(o);
        ((MutablePreferences)this.L$0).set(PreferenceKeys.lastSeenOnAppAtKey, new Long(this.$value));
        // Returns Unit directly, since the write does not suspend.
        return Unit.INSTANCE;
    }
}
