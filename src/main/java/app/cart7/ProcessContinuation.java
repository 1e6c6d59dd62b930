/*
 * Holds the suspend state of CartViewModel.applyRewardsToCart, keeping a view model, list, map and
 * menu response across suspension. On resume it stores the result, sets label's top bit, and
 * re-enters applyRewardsToCart with a null argument and itself.
 */
package app.cart7;

import java.util.List;
import java.util.Map;
import menu.MenuApiResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public CartViewModel L$0;
    public List L$1;
    public Map L$2;
    public MenuApiResponse L$3;
    public Object result;
    public int label;
    public final CartViewModel this$0;

    public ProcessContinuation(CartViewModel cartViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = cartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CartViewModel.applyRewardsToCart(this.this$0, null, this);
    }
}
