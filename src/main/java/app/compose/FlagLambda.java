package app.compose;

import app.continuation.SuspendContinuation;
import app.coroutines.SuspendLambdaBase;
import app.functions.TwoArgFunction;
import app.intrinsics.SuspendMarker;
import app.lang.UnitValue;

/**
 * A suspend lambda that returns its Boolean input unchanged, with no suspension point.
 */
public final class FlagLambda extends SuspendLambdaBase implements TwoArgFunction {
    public boolean enabled;

    public FlagLambda(int arity, SuspendContinuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        // A fresh instance per call keeps the captured value separate across calls.
        return ((FlagLambda) create(Boolean.valueOf(bool.booleanValue()), (SuspendContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // Arity 2 covers the Boolean and the continuation.
        FlagLambda flagLambda = new FlagLambda(2, continuation);
        flagLambda.enabled = ((Boolean) obj).booleanValue();
        return flagLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        // A failure in the resumed value is rethrown first.
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.enabled);
    }
}
