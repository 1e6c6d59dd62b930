/*
 * Holds the suspended state of RewardsManager.isRewardEnabled, which takes only a continuation,
 * and calls it again with itself when resumed.
 */
package app.cart6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public final RewardsManager owner;
    public int state;

    public SyncContinuation(RewardsManager checkoutManager, Continuation continuation2) {
        super(continuation2);
        this.owner = checkoutManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31, so 5 becomes -2147483643.
        this.state |= Integer.MIN_VALUE;
        return this.owner.isRewardEnabled(this);
    }
}
