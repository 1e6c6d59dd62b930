/*
 * Calls CartViewModel.reloadCart with false, false and 5 inside a coroutine, and completes with
 * Unit once that call returns. RetryLaunch makes the same call but passes 4 as the last argument.
 */
package app.cart7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReloadLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel this$0;

    public ReloadLaunch(CartViewModel cartViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cartViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadLaunch(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadLaunch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.ResultKt.throwOnFailure(data);
        // Nothing suspends here, so reloadCart runs entirely within invokeSuspend, after any
        // failed resume result has been rethrown.
        CartViewModel.reloadCart(this.this$0, false, false, 5);
        return Unit.INSTANCE;
    }
}
