/*
 * Starts a DrawerSyncCoroutine for the captured P.A4_2 and returns without waiting. create keeps
 * the captured scope and drawer value and ignores the receiver it is given, and invoke runs the
 * new instance once with Unit. invokeSuspend launches in the captured scope, not the scope passed
 * to invoke. The drawer work therefore follows that scope's lifetime and is cancelled along with
 * it.
 */
package app.greetings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches DrawerSyncCoroutine in the captured scope.
 */
public final class ViewStateLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final P.A4_2 drawerState;

    public ViewStateLaunchCoroutine(
            final kotlinx.coroutines.CoroutineScope coroutineScope,
            final P.A4_2 drawer,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.drawerState = drawer;
    }

    @Override
    public Continuation create(final Object obj, final Continuation continuation) {
        P.A4_2 drawer = this.drawerState;
        return new ViewStateLaunchCoroutine((kotlinx.coroutines.CoroutineScope) this.scope, drawer, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        ViewStateLaunchCoroutine coroutine = (ViewStateLaunchCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(final Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope launchScope = this.scope;
        // The DrawerSyncCoroutine is built without a completion; launch supplies one and schedules
        // it at once under the scope's own context.
        kotlinx.coroutines.BuildersKt.launch(launchScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DrawerSyncCoroutine(this.drawerState, null));
        return Unit.INSTANCE;
    }
}
