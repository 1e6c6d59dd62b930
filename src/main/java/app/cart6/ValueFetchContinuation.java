/*
 * Holds the suspended state of CartRewardsApplier.loadCartItems, which takes only a continuation,
 * and calls it again with itself when resumed.
 */
package app.cart6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueFetchContinuation extends ContinuationImpl {
    public CartRewardsApplier receiver;
    public Object result;
    public final CartRewardsApplier owner;
    public int state;

    public ValueFetchContinuation(CartRewardsApplier cartRewardsApplier, Continuation continuation2) {
        super(continuation2);
        this.owner = cartRewardsApplier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so 4 becomes -2147483644.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadCartItems(this);
    }
}
