/*
 * Suspend lambda that sets PreferenceKeys.showOnBoardedAnimationKey to its captured boolean in the
 * MutablePreferences given as its first argument. invoke goes through create to get a fresh
 * instance holding that object and runs it straight away with Unit.
 */
package app.base;

import app.constants.PreferenceKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final boolean value;

    public EmitLoadingContinuation(boolean z, Continuation continuation) {
        super(2, continuation);
        this.value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmitLoadingContinuation continuation0 = new EmitLoadingContinuation(this.value, continuation);
        continuation0.preferences = obj;
        return continuation0;
    }

    @Override
    public Object invoke(Object object0, Object object1) {
        return ((EmitLoadingContinuation)this.create(object0, ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the incoming result stops the write by being rethrown here.
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences)this.preferences).set(PreferenceKeys.showOnBoardedAnimationKey, this.value);
        return Unit.INSTANCE;
    }
}
