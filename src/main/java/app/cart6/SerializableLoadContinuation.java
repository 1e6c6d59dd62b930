/*
 * Holds the suspended state of CartRewardsApplier.fetchItemCategories, with a Serializable value
 * and an int index among its fields. When resumed, it calls that method again with itself as the
 * continuation.
 */
package app.cart6;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializableLoadContinuation extends ContinuationImpl {
    public CartRewardsApplier receiver;
    public Serializable value;
    public int index;
    public Object result;
    public int state;
    public final CartRewardsApplier owner;

    public SerializableLoadContinuation(CartRewardsApplier cartRewardsApplier, Continuation continuation2) {
        super(continuation2);
        this.owner = cartRewardsApplier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The int argument is 0 in this call, and this class does not write index.
        return this.owner.fetchItemCategories(0, null, this);
    }
}
