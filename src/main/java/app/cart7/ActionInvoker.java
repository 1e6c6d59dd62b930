/*
 * Wraps a no-argument click action in a two-argument suspend lambda so it can run as a coroutine
 * body. invoke builds a fresh instance through create, and invokeSuspend runs the stored action
 * once, without suspending, and then completes with Unit.
 */
package app.cart7;

import kotlinx.coroutines.CoroutineScope;
import app.ui.lambdas2.ClickActionLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $action;

    public ActionInvoker(ClickActionLambda clickActionLambda, Continuation continuation) {
        super(2, continuation);
        this.$action = clickActionLambda;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionInvoker((ClickActionLambda) $action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionInvoker) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Rethrows if the coroutine was resumed with a failure, so the action does not run after
        // an error.
        kotlin.ResultKt.throwOnFailure(data);
        $action.invoke();
        return Unit.INSTANCE;
    }
}
