/*
 * Holds the suspended state of RewardsManager.fetchReward, keeping only the resumed value and a
 * counter, and calls that method again with itself when resumed.
 */
package app.cart6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleFetchContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final RewardsManager owner;

    public SingleFetchContinuation(RewardsManager checkoutManager, Continuation continuation2) {
        super(continuation2);
        this.owner = checkoutManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The object parameter is null in this call, and the method's return value is passed back
        // unchanged.
        return this.owner.fetchReward(null, this);
    }
}
