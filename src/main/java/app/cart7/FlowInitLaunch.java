/*
 * Builds the view model's cart data flow from the cart use case. It takes the flow from
 * getCartFlow and stores it in cartDataFlow, wrapped in a FlowWrapper of kind 0, which routes each
 * collection through a StateCollector2 bound to this view model.
 */
package app.cart7;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlowInitLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel this$0;

    public FlowInitLaunch(CartViewModel cartViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cartViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlowInitLaunch(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlowInitLaunch) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.ResultKt.throwOnFailure(data);
        final CartViewModel this$0 = this.this$0;
        Flow cartFlow = this$0.cartUseCase.getCartFlow();
        // This only assigns the field. The upstream flow is not collected until something collects
        // cartDataFlow, and each such collection starts its own StateCollector2.
        this$0.cartDataFlow = new FlowWrapper(0, cartFlow, this$0);
        return Unit.INSTANCE;
    }
}
