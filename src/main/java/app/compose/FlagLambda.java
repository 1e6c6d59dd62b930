/*
 * Suspend lambda that takes a Boolean and returns it unchanged and boxed, without ever suspending.
 */
package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;

    public FlagLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        // Each call builds a fresh instance through create, so the captured flag belongs to that
        // call alone; a null Boolean throws NullPointerException when it is unboxed.
        return ((FlagLambda) create(Boolean.valueOf(bool.booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlagLambda flagLambda = new FlagLambda(2, continuation);
        flagLambda.enabled = ((Boolean) obj).booleanValue();
        return flagLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit here, so this rethrows only when the lambda is resumed with a failed
        // Result.
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.enabled);
    }
}
