package app.cart6;

import mb.d_2;
import ob.c_2;

/**
 * Frame for getOrderRewardIds; flag is held across suspension.
 */
public final class BooleanRetryContinuation extends c_2 {
    public RewardsManager receiver;
    public boolean flag;
    public Object result;
    public final RewardsManager owner;
    public int state;

    public BooleanRetryContinuation(RewardsManager checkoutManager, d_2 continuation2) {
        super(continuation2);
        this.owner = checkoutManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The call is re-entered with false besides this frame.
        return this.owner.getOrderRewardIds(false, this);
    }
}
