package app.cart6;

import mb.d_2;
import ob.c_2;

public final class SyncContinuation extends c_2 {
    public Object result;
    public final RewardsManager owner;
    public int state;

    public SyncContinuation(RewardsManager checkoutManager, d_2 continuation2) {
        super(continuation2);
        this.owner = checkoutManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets just the sign bit of state.
        this.state |= Integer.MIN_VALUE;
        // isRewardEnabled takes only this frame.
        return this.owner.isRewardEnabled(this);
    }
}
