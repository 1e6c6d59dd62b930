/*
 * A coroutine body that runs one LocationLoadAction when the coroutine starts and then finishes
 * with Unit. It does not suspend, so the action runs in whatever context launched the coroutine.
 */
package app.location.address;

import address.LocationLoadAction;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RunActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public RunActionCoroutine(LocationLoadAction locationLoadAction, Continuation continuation2) {
        super(2, continuation2);
        this.action = locationLoadAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The stored action is cast back to LocationLoadAction, so only one set through the
        // constructor can be copied.
        return new RunActionCoroutine((LocationLoadAction) this.action, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copies the lambda for the new continuation and runs it to completion right away.
        RunActionCoroutine runActionCoroutine = (RunActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        runActionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Any exception from the action propagates out of the coroutine body.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
