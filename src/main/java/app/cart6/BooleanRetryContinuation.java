/*
 * Holds the suspended state of RewardsManager.getOrderRewardIds and, when resumed, calls that
 * method again with itself as the continuation.
 */
package app.cart6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanRetryContinuation extends ContinuationImpl {
    public RewardsManager receiver;
    public boolean flag;
    public Object result;
    public final RewardsManager owner;
    public int state;

    public BooleanRetryContinuation(RewardsManager checkoutManager, Continuation continuation2) {
        super(continuation2);
        this.owner = checkoutManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Each call passes false for the boolean parameter, with this object as the last argument.
        return this.owner.getOrderRewardIds(false, this);
    }
}
