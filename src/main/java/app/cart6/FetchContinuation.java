/*
 * Holds the suspended state of RewardsManager.getRewardState, which takes only the continuation,
 * and calls it again with this object when resumed.
 */
package app.cart6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public RewardsManager receiver;
    public Object result;
    public final RewardsManager owner;
    public int state;

    public FetchContinuation(RewardsManager checkoutManager, Continuation continuation2) {
        super(continuation2);
        this.owner = checkoutManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value stays in result until a later resumption overwrites it.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.getRewardState(this);
    }
}
