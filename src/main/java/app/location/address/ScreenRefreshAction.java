/*
 * A coroutine body that tells the location screen to refresh and then ends its loading state. It
 * works only on the owning LocationViewModel and does not suspend.
 */
package app.location.address;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ScreenRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationViewModel owner;

    public ScreenRefreshAction(LocationViewModel locationViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.owner = locationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ScreenRefreshAction(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copies the lambda for the new continuation and runs it to completion right away.
        ScreenRefreshAction screenRefreshAction = (ScreenRefreshAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        screenRefreshAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LocationViewModel locationViewModel = this.owner;
        // The refresh event is sent before loading is cleared, so observers of refreshEvent still
        // see the loading state when they react.
        locationViewModel.refreshEvent.i(Unit.INSTANCE);
        // Loading is cleared last, after the refresh signal.
        locationViewModel.setAddressLoading(false);
        return Unit.INSTANCE;
    }
}
