/*
 * Copies the captured flag and state into a fresh instance on each invoke and runs it once with
 * Unit. That run writes true to visibleState only when isReady is false.
 */
package app.greetings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sets the given state to true when isReady is false.
 */
public final class VisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState visibleState;
    public final boolean isReady;

    public VisibilityCoroutine(final boolean ready, final MutableState mutableState, final Continuation continuation) {
        super(2, continuation);
        this.isReady = ready;
        this.visibleState = mutableState;
    }

    @Override
    public Continuation create(final Object obj, final Continuation continuation) {
        boolean ready = this.isReady;
        MutableState mutableState = this.visibleState;
        return new VisibilityCoroutine(ready, mutableState, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        VisibilityCoroutine coroutine = (VisibilityCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(final Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // No branch writes false. With isReady false and the state holding false, the state
        // becomes true; with isReady true, the state keeps whatever it held.
        if (!this.isReady) {
            this.visibleState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
