/*
 * Holds the suspended state of RewardsManager.getSelectedRewards, which takes only a continuation,
 * and calls it again with itself when resumed.
 */
package app.cart6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public RewardsManager receiver;
    public Object result;
    public final RewardsManager owner;
    /**
     * invokeSuspend sets bit 31 of this counter, so 0 becomes -2147483648.
     */
    public int state;

    public RetryContinuation(RewardsManager checkoutManager, Continuation continuation2) {
        super(continuation2);
        this.owner = checkoutManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.getSelectedRewards(this);
    }
}
