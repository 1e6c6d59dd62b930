/*
 * Holds the suspended state of RewardsManager.getEligibleRewardIds and, when resumed, calls it
 * again with itself as the continuation.
 */
package app.cart6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueBooleanContinuation extends ContinuationImpl {
    public Object result;
    public final RewardsManager owner;
    public int state;

    public ValueBooleanContinuation(RewardsManager checkoutManager, Continuation continuation2) {
        super(continuation2);
        this.owner = checkoutManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Each call passes false for the boolean argument, and the method's result is returned as
        // is.
        return this.owner.getEligibleRewardIds(false, this);
    }
}
