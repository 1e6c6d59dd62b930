/*
 * Suspend lambda that stores its captured boolean under PreferenceKeys.userOnBoardedJustNowKey in
 * the MutablePreferences passed as its first argument. Each invoke call builds a fresh copy
 * through create, binds it to that preferences object, and runs it at once with Unit, so one
 * instance can be reused for many edits.
 */
package app.base;

import app.constants.PreferenceKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final boolean value;

    public EmitContinuation(boolean z, Continuation continuation) {
        super(2, continuation);
        this.value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmitContinuation continuation0 = new EmitContinuation(this.value, continuation);
        // The preferences object is kept untyped here and cast only when the value is written.
        continuation0.preferences = obj;
        return continuation0;
    }

    @Override
    public Object invoke(Object object0, Object object1) {
        return ((EmitContinuation)this.create(object0, ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the incoming result is rethrown before any preference is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences)this.preferences).set(PreferenceKeys.userOnBoardedJustNowKey, this.value);
        return Unit.INSTANCE;
    }
}
