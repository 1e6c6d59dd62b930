package app.cart7;

import Ib.CoroutineScope;
import ib.Unit;
import mb.Continuation;
import ob.SuspendLambda;
import wb.Function2;

/**
 * Like RefreshLaunch, but without the getClass() check: it hands a new NonNullCandidatePredicate
 * to Ib.F0_2.b and ignores the result.
 */
public final class SyncLaunch extends SuspendLambda implements Function2 {
    public final CartViewModel this$0;

    public SyncLaunch(CartViewModel cartViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cartViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncLaunch(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncLaunch) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        e0.a_2.I(data);
        Ib.F0_2.b(
                androidx.lifecycle.E0_2.a(this.this$0), null, null,
                new NonNullCandidatePredicate(
                        this.this$0, null),
                3);
        return Unit.INSTANCE;
    }
}
