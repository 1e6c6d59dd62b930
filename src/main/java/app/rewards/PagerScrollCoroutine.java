/*
 * Runs once when started and launches PagerStateScrollCollector in the captured scope with the
 * pager state, rewards view model and page state. It then returns Unit at once without suspending
 * or waiting for the launched job.
 */
package app.rewards;

import kotlinx.coroutines.CoroutineScope;
import app.rewards2.RewardsViewModel;
import com.google.accompanist.pager.PagerState;
import androidx.compose.runtime.MutableState;
import scopes.CoroutineContextHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Launches {@link PagerStateScrollCollector} in the given scope for the pager
 * state, the rewards view model and the page state.
 */
public final class PagerScrollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Scope for the single launch; the receiver given to invoke is not used for it.
     */
    public final CoroutineScope scope;

    public final PagerState    pagerState;
    public final RewardsViewModel viewModel;
    /**
     * Passed through untouched to the launched collector, alongside pagerState and viewModel.
     */
    public final MutableState    pageState;

    public PagerScrollCoroutine(CoroutineContextHolder scope,
                                PagerState pagerState,
                                RewardsViewModel viewModel,
                                MutableState pageState,
                                Continuation continuation) {
        // Arity 2 matches invoke's receiver and continuation.
        super(2, continuation);
        this.scope      = scope;
        this.pagerState = pagerState;
        this.viewModel  = viewModel;
        this.pageState  = pageState;
    }

    @Override
    public Continuation create(Object result, Continuation completion) {
        // Builds a fresh copy from the four captured values and the new completion; the first
        // argument is ignored.
        return new PagerScrollCoroutine((CoroutineContextHolder) scope, pagerState, viewModel, pageState, completion);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((PagerScrollCoroutine) create((CoroutineScope) receiver, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        // If the scope is already cancelled, the launched job is cancelled too, and this coroutine
        // still returns normally.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PagerStateScrollCollector(pagerState, viewModel, pageState, null));

        return Unit.INSTANCE;
    }
}
