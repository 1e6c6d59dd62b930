package app.compose;

import app.continuation.SuspendContinuation;
import app.coroutines.SuspendLambdaBase;
import app.functions.TwoArgFunction;
import app.intrinsics.SuspendMarker;
import app.lang.UnitValue;

/**
 * A suspend lambda that returns the inverse of its Boolean input immediately, with no suspension
 * point.
 */
public final class NotFlagLambda extends SuspendLambdaBase implements TwoArgFunction {
    public boolean enabled;

    public NotFlagLambda(int arity, SuspendContinuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        // create runs on every call, so the captured value belongs to that call alone.
        return ((NotFlagLambda) create(Boolean.valueOf(bool.booleanValue()), (SuspendContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // Arity 2 covers the Boolean and the continuation.
        NotFlagLambda notFlagLambda = new NotFlagLambda(2, continuation);
        notFlagLambda.enabled = ((Boolean) obj).booleanValue();
        return notFlagLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        // A failure in the resumed value is rethrown before the flag is negated.
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(!this.enabled);
    }
}
