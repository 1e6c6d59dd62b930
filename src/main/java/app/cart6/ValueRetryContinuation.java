package app.cart6;

import mb.d_2;
import ob.c_2;

public final class ValueRetryContinuation extends c_2 {
    public Object result;
    public final RewardsManager owner;
    public int state;

    public ValueRetryContinuation(RewardsManager checkoutManager, d_2 continuation2) {
        super(continuation2);
        this.owner = checkoutManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here.
        this.state |= Integer.MIN_VALUE;
        // fetchProfile receives nothing but this frame.
        return this.owner.fetchProfile(this);
    }
}
