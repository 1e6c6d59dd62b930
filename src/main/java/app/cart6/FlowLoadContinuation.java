/*
 * Holds the suspended state of CartInteractor.applyPromoCode, with fields for an
 * OrderConfirmationRequest and a DataWrapper response. When resumed, it calls applyPromoCode again
 * with this object as the continuation.
 */
package app.cart6;

import app.loyalty2.OrderConfirmationRequest;
import app.network3.DataWrapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowLoadContinuation extends ContinuationImpl {
    public CartInteractor receiver;
    public OrderConfirmationRequest request;
    public DataWrapper response;
    public Object result;
    public int state;
    public final CartInteractor owner;

    public FlowLoadContinuation(CartInteractor cartInteractor, Continuation continuation2) {
        super(continuation2);
        this.owner = cartInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Returns whatever applyPromoCode returns, so the coroutine machinery sees either a final
        // value or another suspension.
        return this.owner.applyPromoCode(null, this);
    }
}
