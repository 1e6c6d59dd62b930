/*
 * Reacts to the pager's current page by recoloring the app bar and reporting the matching tile.
 * create ignores its receiver argument and copies the view model, pager state and callback into a
 * new instance, which invoke runs once with Unit. invokeSuspend reads currentPage and calls
 * updateAppBarColor with it. It then takes that index from the list in homeTilesState and passes
 * the element to onSelect.
 */
package app.greetings;

import app.ui.callbacks2.CallbackDispatcher;
import com.google.accompanist.pager.PagerState;
import app.home2.HomeViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Updates the app bar color for the current page and passes the page's tile to the callback.
 */
public final class PageSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final PagerState pagerState;
    /**
     * Typed as Function1, but create casts it back to CallbackDispatcher, so only a
     * CallbackDispatcher may be stored here.
     */
    public final Function1 onSelect;

    public PageSelectCoroutine(
            final HomeViewModel homeViewModel,
            final PagerState pagerState,
            final CallbackDispatcher callbackDispatcher,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.pagerState = pagerState;
        this.onSelect = callbackDispatcher;
    }

    @Override
    public Continuation create(final Object obj, final Continuation continuation) {
        HomeViewModel homeViewModel = this.viewModel;
        Function1 function1 = this.onSelect;
        return new PageSelectCoroutine(homeViewModel, this.pagerState, (CallbackDispatcher) function1, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        PageSelectCoroutine coroutine = (PageSelectCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(final Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.updateAppBarColor(this.pagerState.getCurrentPage());
        // homeTilesState must hold a List with an entry at the current page; with three tiles and
        // page 3, get throws IndexOutOfBoundsException.
        this.onSelect.invoke(((List) this.viewModel.homeTilesState.getValue()).get(this.pagerState.getCurrentPage()));
        return Unit.INSTANCE;
    }
}
