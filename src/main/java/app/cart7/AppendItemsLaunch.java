package app.cart7;

import ib.Unit;
import java.util.List;
import mb.Continuation;
import Ib.CoroutineScope;
import ob.SuspendLambda;
import wb.Function2;

/**
 * Passes the captured list to CartViewModel.updateCartItems. create hands the same list reference
 * to each new instance, so every run shares it.
 */
public final class AppendItemsLaunch extends SuspendLambda implements Function2 {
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
        e0.a_2.I(data);
        CartViewModel.updateCartItems(this.this$0, $items);
        return Unit.INSTANCE;
    }
}
