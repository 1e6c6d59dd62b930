/*
 * Starts card sync work on the main thread without waiting for it. create ignores its receiver
 * argument and copies the event bus, view model and three states into a new instance, and invoke
 * runs that instance once with Unit. invokeSuspend builds a new CoroutineScope on Dispatchers.Main
 * and launches a CardSyncCoroutine there with the same five values, then returns Unit at once.
 * That scope gets its own Job, not the caller's, so cancelling the coroutine that ran this block
 * does not cancel the card sync.
 */
package app.greetings;

import androidx.compose.runtime.MutableState;
import api.model.EventBus;
import app.home2.HomeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts CardSyncCoroutine in a newly created coroutine scope.
 */
public final class PagerSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The three states are not read here; they are only passed on to CardSyncCoroutine in the
     * order pageState, cardState, listState.
     */
    public final MutableState cardState;
    public final MutableState listState;
    public final MutableState pageState;
    public final EventBus repository;
    public final HomeViewModel viewModel;

    public PagerSyncCoroutine(
            final EventBus repository,
            final HomeViewModel viewModel,
            final MutableState pageState,
            final androidx.compose.runtime.MutableState cardState,
            final MutableState listState,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.viewModel = viewModel;
        this.pageState = pageState;
        this.cardState = cardState;
        this.listState = listState;
    }

    @Override
    public Continuation create(final Object obj, final Continuation continuation) {
        EventBus repository = this.repository;
        HomeViewModel viewModel = this.viewModel;
        MutableState pageState = this.pageState;
        androidx.compose.runtime.MutableState cardState = (androidx.compose.runtime.MutableState) this.cardState;
        MutableState listState = this.listState;
        return new PagerSyncCoroutine(repository, viewModel, pageState, cardState, listState, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        PagerSyncCoroutine coroutine = (PagerSyncCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(final Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // A fresh scope is made on each run, so every invocation starts an independent card sync
        // job.
        kotlinx.coroutines.CoroutineScope launchScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
        androidx.compose.runtime.MutableState cardState = (androidx.compose.runtime.MutableState) this.cardState;
        EventBus repository = this.repository;
        HomeViewModel viewModel = this.viewModel;
        MutableState pageState = this.pageState;
        MutableState listState = this.listState;
        // EmptyCoroutineContext adds nothing to the scope's Main context, and
        // CoroutineStart.DEFAULT schedules the block at once. The null completion is supplied by
        // launch when it starts the block.
        kotlinx.coroutines.BuildersKt.launch(launchScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardSyncCoroutine(repository, viewModel, pageState, cardState, listState, null));
        return Unit.INSTANCE;
    }
}
