/*
 * Two-argument suspend lambda that runs a stored no-argument action once on whatever coroutine
 * starts it, then returns Unit without suspending.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.checkout.compose.CheckoutActionLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Invokes a checkout action on the coroutine scope.
 */
public final class InvokeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed as Function0, but the constructor only accepts a CheckoutActionLambda, which create
     * casts back to when copying.
     */
    public final Function0 action;

    public InvokeAction(CheckoutActionLambda action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The scope argument is ignored; only the action and the new continuation carry over to
        // the copy.
        return new InvokeAction((CheckoutActionLambda) this.action, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InvokeAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The action runs synchronously on the coroutine's thread; any exception it throws
        // propagates out of invokeSuspend and fails the coroutine.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
