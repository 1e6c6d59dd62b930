/*
 * Holds the suspended state of RewardsManager.fetchProfile, which takes only a continuation, and
 * calls it again with itself when resumed.
 */
package app.cart6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueRetryContinuation extends ContinuationImpl {
    public Object result;
    public final RewardsManager owner;
    public int state;

    public ValueRetryContinuation(RewardsManager checkoutManager, Continuation continuation2) {
        super(continuation2);
        this.owner = checkoutManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // fetchProfile's return value is passed back unchanged, whether it is a final value or
        // another suspension.
        return this.owner.fetchProfile(this);
    }
}
