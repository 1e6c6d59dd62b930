package app.cart6;

import mb.d_2;
import ob.c_2;

public final class ValueFetchContinuation extends c_2 {
    public CartRewardsApplier receiver;
    public Object result;
    public final CartRewardsApplier owner;
    public int state;

    public ValueFetchContinuation(CartRewardsApplier cartRewardsApplier, d_2 continuation2) {
        super(continuation2);
        this.owner = cartRewardsApplier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the lower bits are kept.
        this.state |= Integer.MIN_VALUE;
        // loadCartItems takes nothing besides this frame.
        return this.owner.loadCartItems(this);
    }
}
