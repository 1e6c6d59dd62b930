/*
 * One-argument suspend lambda that, when invoked, starts two independent coroutines in the
 * MenuViewModel2's viewModelScope on its dispatcher, one built as LocationRefreshCoroutine and one
 * as LoadListsCoroutine, and returns Unit at once without waiting for either. Because both live in
 * viewModelScope, clearing the view model cancels them.
 */
package app.cart5;

import kotlin.jvm.functions.Function1;

public final class LaunchViewModelAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final MenuViewModel2 viewModel;

    public LaunchViewModelAction(MenuViewModel2 menuViewModel2, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.viewModel = menuViewModel2;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // A new instance per invocation keeps each run's continuation separate while sharing the
        // view model.
        return new LaunchViewModelAction(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        return ((LaunchViewModelAction) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MenuViewModel2 menuViewModel2 = this.viewModel;
        // getClass() throws NullPointerException here if the view model is null, before any
        // coroutine is launched.
        menuViewModel2.getClass();
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(menuViewModel2);
        LocationRefreshCoroutine locationRefreshCoroutine = new LocationRefreshCoroutine(menuViewModel2, null);
        kotlinx.coroutines.CoroutineDispatcher taskDispatcher = menuViewModel2.dispatcher;
        // launch returns immediately; the two jobs run concurrently, so the order they are started
        // in says nothing about which finishes first, and the returned jobs are not kept, so this
        // lambda does not observe their outcome.
        kotlinx.coroutines.BuildersKt.launch(scope, taskDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, locationRefreshCoroutine);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(menuViewModel2), taskDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadListsCoroutine(menuViewModel2, null));
        return kotlin.Unit.INSTANCE;
    }
}
