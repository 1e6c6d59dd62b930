package app.compose;

import app.continuation.SuspendContinuation;
import app.coroutines.SuspendLambdaBase;
import app.functions.TwoArgFunction;
import app.intrinsics.SuspendMarker;
import app.lang.UnitValue;

/**
 * A suspend lambda that returns the negation of its Boolean argument and never suspends.
 */
public final class InvertBooleanLambda extends SuspendLambdaBase implements TwoArgFunction {
    public boolean enabled;

    public InvertBooleanLambda(int arity, SuspendContinuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        // Each call builds a fresh instance through create, so the captured flag is never shared
        // between calls.
        return ((InvertBooleanLambda) create(Boolean.valueOf(bool.booleanValue()), (SuspendContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // Arity 2 counts the Boolean and the continuation.
        InvertBooleanLambda invertBooleanLambda = new InvertBooleanLambda(2, continuation);
        invertBooleanLambda.enabled = ((Boolean) obj).booleanValue();
        return invertBooleanLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        // A failure carried in the resumed value is rethrown before the result is computed.
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(!this.enabled);
    }
}
