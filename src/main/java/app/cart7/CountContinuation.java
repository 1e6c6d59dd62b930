/*
 * Holds the suspend state for CartViewModel.getCartItemIds. When resumed, it records the result,
 * sets the top bit of label, and calls getCartItemIds again with itself as the continuation.
 */
package app.cart7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CartViewModel this$0;

    public CountContinuation(CartViewModel cartViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = cartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CartViewModel.getCartItemIds(this.this$0, this);
    }
}
