/*
 * Resumes the reward-history mapping: when the suspended call continues, it keeps the delivered
 * value and calls mapRewardHistory again with this object.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link RewardHistoryMapper#mapRewardHistory}.
 */
public final class FirstStepContinuation extends ContinuationImpl {

    public final RewardHistoryMapper owner;
    public RewardHistoryMapper savedOwner;
    public Object result;
    public int label;

    public FirstStepContinuation(RewardHistoryMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        label |= 0x80000000;
        // With the top bit set, label 1 reads as 0x80000001; the first argument goes in as null on
        // re-entry.
        return owner.mapRewardHistory(null, this);
    }
}
