/*
 * Runs once when started: takes a snapshot of the tab index and launches ScrollToPageCoroutine in
 * the captured scope to move the pager to that page. It does not suspend or await the launch, so a
 * later index change needs another run.
 */
package app.rewards;

import kotlinx.coroutines.CoroutineScope;
import scopes.CoroutineContextHolder;
import runtime.ColorScheme;
import com.google.accompanist.pager.PagerState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Reads the current tab index and launches {@link ScrollToPageCoroutine} for
 * the pager with that page.
 */
public final class PagerIndexSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CoroutineScope scope;

    public final ColorScheme indexState;   // tab index state
    public final PagerState    pagerState;

    /**
     * The arity 2 given to super matches invoke's receiver-and-continuation pair.
     */
    public PagerIndexSyncCoroutine(CoroutineContextHolder scope,
                                   ColorScheme indexState,
                                   PagerState pagerState,
                                   Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.indexState = indexState;
        this.pagerState = pagerState;
    }

    @Override
    public Continuation create(Object result, Continuation completion) {
        // Rebuilds the coroutine from the captured fields with a new completion; the first
        // argument is ignored.
        return new PagerIndexSyncCoroutine((CoroutineContextHolder) scope, indexState, pagerState, completion);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((PagerIndexSyncCoroutine) create((CoroutineScope) receiver, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The value is read as a Number and narrowed with intValue, so an Integer 2 gives page 2;
        // a null value would throw here.
        int page = ((Number) indexState.getValue()).intValue();
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollToPageCoroutine(pagerState, page, null));
        return Unit.INSTANCE;
    }
}
