/*
 * Runs once when started and launches PagerScrollCoroutine2 for the captured pager state in the
 * captured scope, then returns Unit at once without suspending or waiting for that job.
 */
package app.rewards;

import kotlinx.coroutines.CoroutineScope;
import scopes.CoroutineContextHolder;
import com.google.accompanist.pager.PagerState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Launches {@link PagerScrollCoroutine2} for the pager state in the given scope.
 */
public final class PagerResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PagerState pagerState;
    public final CoroutineScope scope;

    /**
     * The arity 2 given to super matches the receiver and continuation that invoke passes.
     */
    public PagerResetCoroutine(CoroutineContextHolder scope, PagerState pagerState, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public Continuation create(Object receiver, Continuation continuation) {
        // Each start copies the scope and pager state into a new instance with its own completion;
        // the first argument is ignored.
        return new PagerResetCoroutine((CoroutineContextHolder) scope, pagerState, continuation);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        // The receiver is cast to CoroutineScope but not kept; the launch uses the captured scope.
        return ((PagerResetCoroutine) create((CoroutineScope) receiver, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PagerScrollCoroutine2(pagerState, null));
        return Unit.INSTANCE;
    }
}
