/*
 * Runs CartViewModel.updateCartItems inside a coroutine with a list captured at construction.
 * create copies both captured values into each new instance, so every invoke call reuses the same
 * list and view model.
 */
package app.cart7;

import kotlin.Unit;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppendItemsLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel this$0;
    public final List $items;

    public AppendItemsLaunch(CartViewModel cartViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cartViewModel;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppendItemsLaunch(this.this$0, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppendItemsLaunch) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.ResultKt.throwOnFailure(data);
        // Completes with Unit right after the call returns. There is no suspension point here, so
        // the list is handed over synchronously within the coroutine.
        CartViewModel.updateCartItems(this.this$0, $items);
        return Unit.INSTANCE;
    }
}
