/*
 * Holds the suspended state of RewardsManager.getRewards and, when resumed, calls that method
 * again with itself as the continuation.
 */
package app.cart6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanFetchContinuation extends ContinuationImpl {
    public RewardsManager receiver;
    public boolean flag;
    public Object result;
    public int state;
    public final RewardsManager owner;

    public BooleanFetchContinuation(RewardsManager checkoutManager, Continuation continuation2) {
        super(continuation2);
        this.owner = checkoutManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so a state of 1 becomes -2147483647
        // and the low bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.getRewards(false, this);
    }
}
