/*
 * Carries the suspend state of CartViewModel.fetchCartSummary. Its fields keep a list, a location
 * detail, a Long, the summaries, a promo model, a flag and two ints alive across suspension. On
 * resume it saves the result, sets label's top bit, and calls fetchCartSummary again with 0, null,
 * itself and false.
 */
package app.cart7;

import app.cart.CartLocationDetail;
import app.cart.CartSummaries;
import app.promo.PromoUiModel;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public List L$2;
    public CartLocationDetail L$3;
    public Long J$0;
    public CartSummaries L$4;
    public PromoUiModel L$5;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final CartViewModel this$0;

    public LoadContinuation(CartViewModel cartViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = cartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCartSummary(0, null, this, false);
    }
}
