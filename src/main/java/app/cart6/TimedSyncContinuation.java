package app.cart6;

import app.checkout.CheckoutService;

import mb.d_2;
import ob.c_2;

public final class TimedSyncContinuation extends c_2 {
    public Object result;
    public int state;
    public final CheckoutService owner;

    public TimedSyncContinuation(CheckoutService checkoutService, d_2 continuation2) {
        super(continuation2);
        this.owner = checkoutService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        // syncCart is re-entered with only null and false besides this frame.
        return this.owner.syncCart(null, false, this);
    }
}
