/*
 * Runs once when started and, only if the enabled state holds true and the session is not loading
 * rewards, launches DelayedFlagSetter in the captured scope with the list state, index and
 * session. It never suspends and does not wait for the launched job.
 */
package app.checkout.compose;

import app.checkout.CheckoutViewModel;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import scopes.CoroutineContextHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Launches {@link DelayedFlagSetter} in the given scope when the enabled state
 * is set and the session is not loading rewards.
 */
public final class FlagGatedLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CoroutineScope scope;
    public final MutableState enabledState;
    public final CheckoutViewModel session;
    public final LazyListState source;
    public final int index;

    /**
     * The arity 2 passed to super matches the receiver and continuation that invoke takes.
     */
    public FlagGatedLaunchCoroutine(CheckoutViewModel session, CoroutineContextHolder scope, MutableState enabledState, LazyListState source, int index, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.source = source;
        this.index = index;
        this.session = session;
        this.enabledState = enabledState;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new FlagGatedLaunchCoroutine(session, (CoroutineContextHolder) scope, enabledState, source, index, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // The receiver is cast but then dropped by create; the launch later uses the captured
        // scope, not this receiver.
        return ((FlagGatedLaunchCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Both checks must pass: enabled true with isRewardsLoading false launches, while enabled
        // false or loading true skips. A null enabled value would throw when unboxed.
        if ((Boolean) enabledState.getValue() && !session.isRewardsLoading)
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedFlagSetter(source, index, session, null));
        return Unit.INSTANCE;
    }
}
