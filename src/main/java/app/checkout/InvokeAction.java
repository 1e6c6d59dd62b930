package app.checkout;

import ob.SuspendLambda;
import mb.Continuation;
import wb.Function0;
import wb.Function2;
import nb.CoroutineSingletons;
import ib.Unit;
import app.checkout.compose.CheckoutActionLambda;
import Ib.CoroutineScope;

/**
 * Invokes a checkout action on the coroutine scope.
 */
public final class InvokeAction extends SuspendLambda implements Function2 {
    /**
     * Typed as Function0, but create casts it back to CheckoutActionLambda, so only that type
     * survives copying.
     */
    public final Function0 action;

    public InvokeAction(CheckoutActionLambda action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new InvokeAction((CheckoutActionLambda) this.action, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InvokeAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e0.a_2.I(result);
        // The action runs synchronously within this step. Anything it throws propagates out of
        // invokeSuspend. Otherwise the lambda returns Unit without suspending.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
