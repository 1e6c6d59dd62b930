/*
 * Resumption holder for RewardsViewModel.fetchRewards: each resume stores the incoming value, sets
 * label's sign bit and calls that static method with the owner and this object.
 */
package app.cart5;

import app.network3.DataWrapper;

public final class LoadDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RewardsViewModel owner;
    /**
     * savedViewModel and dataWrapper are not set in this class; they hold what code outside it
     * stores while suspended.
     */
    public RewardsViewModel savedViewModel;
    public DataWrapper dataWrapper;
    public Object result;
    public int label;

    public LoadDataContinuation(RewardsViewModel rewardsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = rewardsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return RewardsViewModel.fetchRewards(this.owner, this);
    }
}
