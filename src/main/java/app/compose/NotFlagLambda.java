/*
 * Negating suspend lambda that works like InvertBooleanLambda, except that its invokeSuspend takes
 * the marker constant from SuspendMarker rather than from the Kotlin library.
 */
package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.intrinsics.SuspendMarker;
import kotlin.Unit;

public final class NotFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;

    public NotFlagLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        return ((NotFlagLambda) create(Boolean.valueOf(bool.booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the two invoke parameters, the Boolean and the continuation.
        NotFlagLambda notFlagLambda = new NotFlagLambda(2, continuation);
        notFlagLambda.enabled = ((Boolean) obj).booleanValue();
        return notFlagLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // For example, create with false sets enabled to false, so this returns true.
        return Boolean.valueOf(!this.enabled);
    }
}
