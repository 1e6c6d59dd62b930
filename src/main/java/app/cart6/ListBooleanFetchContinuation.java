/*
 * Holds the suspended state of RewardsManager.getApplicableRewardIds, with two List fields. When
 * resumed, it calls that method again with itself as the continuation.
 */
package app.cart6;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListBooleanFetchContinuation extends ContinuationImpl {
    public List first;
    public List second;
    public Object result;
    /**
     * This field is final and set once in the constructor, so every resumption goes back to the
     * same manager.
     */
    public final RewardsManager owner;
    public int state;

    public ListBooleanFetchContinuation(RewardsManager checkoutManager, Continuation continuation2) {
        super(continuation2);
        this.owner = checkoutManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.getApplicableRewardIds(false, null, this);
    }
}
