/*
 * Holds the suspended state of CartRewardsApplier.refreshRewards, including a List of items. When
 * resumed, it calls that method again with itself as the continuation.
 */
package app.cart6;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListFetchContinuation extends ContinuationImpl {
    public CartRewardsApplier receiver;
    public List items;
    public Object result;
    public final CartRewardsApplier owner;
    public int state;

    public ListFetchContinuation(CartRewardsApplier cartRewardsApplier, Continuation continuation2) {
        // The superclass keeps the caller's continuation, which the coroutine machinery resumes
        // once refreshRewards returns a value instead of suspending.
        super(continuation2);
        this.owner = cartRewardsApplier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshRewards(null, false, this);
    }
}
