/*
 * A coroutine body that passes one event to a CategoryItem. It builds a request from the event and
 * its k0 parameters through the item's request factory, hands the request to the executor's a
 * method, and completes without suspending.
 */
package app.payment.events;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SendEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CategoryItem categoryItem;
    public final Y5.l event;

    public SendEventCoroutine(CategoryItem categoryItem, Y5.l event, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.categoryItem = categoryItem;
        this.event = event;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Makes a fresh instance with the same item and event for each start, so the same pair can
        // be launched many times.
        return new SendEventCoroutine(this.categoryItem, this.event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast. The body runs at once, and Unit is always returned, so
        // suspension is never reported to the caller.
        SendEventCoroutine coroutine = (SendEventCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that carries a failure is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        CategoryItem categoryItem = this.categoryItem;
        // Builds the request for the event and its parameters, then hands it to the executor.
        categoryItem.executor.a(categoryItem.requestFactory.a(this.event, this.event.k0()));
        return Unit.INSTANCE;
    }
}
