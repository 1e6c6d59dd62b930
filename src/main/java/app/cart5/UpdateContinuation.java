/*
 * Resumption holder for RewardsViewModel.checkPremiumStatus: invokeSuspend stores the value it is
 * resumed with, sets label's sign bit and calls that method on the owner again with this object,
 * which is how the value reaches it.
 */
package app.cart5;

public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RewardsViewModel owner;
    public Object result;
    public int label;

    public UpdateContinuation(RewardsViewModel rewardsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = rewardsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkPremiumStatus(this);
    }
}
