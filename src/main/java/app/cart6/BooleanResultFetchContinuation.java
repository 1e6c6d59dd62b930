/*
 * Holds the suspended state of CartInteractor.changeItemQuantity, including a cart item and a
 * boolean. When resumed, it calls that method again with itself as the continuation.
 */
package app.cart6;

import app.cart3.CartItemUIModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanResultFetchContinuation extends ContinuationImpl {
    public CartInteractor receiver;
    public CartItemUIModel item;
    public boolean flag;
    public Object result;
    public final CartInteractor owner;
    public int state;

    public BooleanResultFetchContinuation(CartInteractor cartInteractor, Continuation continuation2) {
        // The superclass keeps the caller's continuation, which the coroutine machinery resumes
        // once changeItemQuantity returns a value instead of suspending.
        super(continuation2);
        this.owner = cartInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.changeItemQuantity(null, false, this);
    }
}
