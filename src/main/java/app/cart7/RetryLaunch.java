/*
 * Calls CartViewModel.reloadCart with false, false and 4 from a coroutine, and completes with Unit
 * when the call returns. ReloadLaunch does the same with 5 as the last argument. A failed resume
 * result is rethrown before reloadCart is reached.
 */
package app.cart7;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RetryLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel this$0;

    public RetryLaunch(CartViewModel cartViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cartViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetryLaunch(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RetryLaunch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.ResultKt.throwOnFailure(data);
        // Runs synchronously within invokeSuspend. An exception from reloadCart ends the coroutine
        // with that failure.
        CartViewModel.reloadCart(this.this$0, false, false, 4);
        return Unit.INSTANCE;
    }
}
