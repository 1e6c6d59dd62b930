/*
 * Holds the suspended state of the static CheckoutService.startSyncCart and, when resumed, calls
 * it again with itself as the continuation.
 */
package app.cart6;

import app.checkout.CheckoutService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedSyncStartContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CheckoutService owner;

    public TimedSyncStartContinuation(CheckoutService checkoutService, Continuation continuation2) {
        super(continuation2);
        this.owner = checkoutService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The service is passed explicitly because startSyncCart is static, and its result is
        // returned unchanged.
        return CheckoutService.startSyncCart(this.owner, this);
    }
}
