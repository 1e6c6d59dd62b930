/*
 * Runs CartViewModel.syncCart inside a coroutine and completes with Unit when it returns. create
 * gives each run a fresh instance bound to the same view model, so repeated invocations share no
 * coroutine state.
 */
package app.cart7;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StartLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel this$0;

    public StartLaunch(CartViewModel cartViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cartViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartLaunch(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartLaunch) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // A failed resume result is rethrown here, so syncCart is skipped after an error.
        kotlin.ResultKt.throwOnFailure(data);
        this.this$0.syncCart();
        return Unit.INSTANCE;
    }
}
