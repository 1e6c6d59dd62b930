package app.cart6;

import mb.d_2;
import ob.c_2;

public final class ValueBooleanContinuation extends c_2 {
    public Object result;
    public final RewardsManager owner;
    public int state;

    public ValueBooleanContinuation(RewardsManager checkoutManager, d_2 continuation2) {
        super(continuation2);
        this.owner = checkoutManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of state changes.
        this.state |= Integer.MIN_VALUE;
        // getEligibleRewardIds is re-entered with false besides this frame.
        return this.owner.getEligibleRewardIds(false, this);
    }
}
