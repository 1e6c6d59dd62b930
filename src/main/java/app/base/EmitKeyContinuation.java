/*
 * Suspend lambda that stores its captured string under PreferenceKeys.accessTokenKey in the
 * MutablePreferences passed as its first argument. Each invoke makes a fresh copy via create,
 * binds it to that preferences object and runs it at once with Unit.
 */
package app.base;

import app.constants.PreferenceKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitKeyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final String value;

    public EmitKeyContinuation(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmitKeyContinuation continuation0 = new EmitKeyContinuation(this.value, continuation);
        continuation0.preferences = obj;
        return continuation0;
    }

    @Override
    public Object invoke(Object object0, Object object1) {
        return ((EmitKeyContinuation)this.create(object0, ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The key is read before the failure check, but nothing is written unless the incoming
        // result is a success.
        androidx.datastore.preferences.core.Preferences.Key preferenceKey0 = PreferenceKeys.accessTokenKey;
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences)this.preferences).set(preferenceKey0, this.value);
        return Unit.INSTANCE;
    }
}
