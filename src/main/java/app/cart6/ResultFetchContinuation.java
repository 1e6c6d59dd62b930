/*
 * Holds the suspended state of CartInteractor.tryIncrementItem, with a CartItemUIModel field. When
 * resumed, it calls that method again with itself as the continuation.
 */
package app.cart6;

import app.cart3.CartItemUIModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultFetchContinuation extends ContinuationImpl {
    public CartInteractor receiver;
    public CartItemUIModel item;
    public Object result;
    public final CartInteractor owner;
    public int state;

    public ResultFetchContinuation(CartInteractor cartInteractor, Continuation continuation2) {
        super(continuation2);
        this.owner = cartInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Each call passes a null item and false, with this object as the last argument.
        return this.owner.tryIncrementItem(null, false, this);
    }
}
