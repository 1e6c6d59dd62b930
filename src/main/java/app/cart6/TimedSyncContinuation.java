/*
 * Holds the suspended state of CheckoutService.syncCart and, when resumed, calls that method again
 * with itself as the continuation.
 */
package app.cart6;

import app.checkout.CheckoutService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedSyncContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CheckoutService owner;

    public TimedSyncContinuation(CheckoutService checkoutService, Continuation continuation2) {
        super(continuation2);
        this.owner = checkoutService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Passes null and false, then this object, and hands syncCart's return value straight back
        // to the coroutine machinery.
        return this.owner.syncCart(null, false, this);
    }
}
