/*
 * Holds only the resumed value and a state counter for CartInteractor.fetchRewardDiscounts, and
 * calls that method again with itself as the continuation when resumed.
 */
package app.cart6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryFetchContinuation extends ContinuationImpl {
    public Object result;
    public final CartInteractor owner;
    public int state;

    public RepositoryFetchContinuation(CartInteractor cartInteractor, Continuation continuation2) {
        super(continuation2);
        this.owner = cartInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The four object parameters are null in this call, and the method returns either a final
        // value or another suspension.
        return this.owner.fetchRewardDiscounts(null, null, null, null, this);
    }
}
