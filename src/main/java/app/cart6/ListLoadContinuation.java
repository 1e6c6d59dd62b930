/*
 * Holds the suspended state of CartRewardsSelector.collectEligibleRewardIds, with two List fields.
 * When resumed, it calls that method again with itself as the continuation.
 */
package app.cart6;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListLoadContinuation extends ContinuationImpl {
    public CartRewardsSelector receiver;
    public List first;
    public List second;
    public Object result;
    public int state;
    public final CartRewardsSelector owner;

    public ListLoadContinuation(CartRewardsSelector cartRewardsSelector, Continuation continuation2) {
        super(continuation2);
        this.owner = cartRewardsSelector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low 31 bits, so a state of 3 becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collectEligibleRewardIds(null, null, this);
    }
}
