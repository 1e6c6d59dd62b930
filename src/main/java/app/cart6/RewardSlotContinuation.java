/*
 * Holds the suspended state of the static CartRewardsProcessor.hasRewardForSlot, keeping only the
 * resumed value and a counter, and calls that method again when resumed.
 */
package app.cart6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardSlotContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CartRewardsProcessor owner;

    public RewardSlotContinuation(CartRewardsProcessor cartRewardsProcessor, Continuation continuation2) {
        super(continuation2);
        this.owner = cartRewardsProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Because the method is static, it takes the processor explicitly, then 0, two nulls and
        // this continuation.
        return CartRewardsProcessor.hasRewardForSlot(this.owner, 0, null, null, this);
    }
}
