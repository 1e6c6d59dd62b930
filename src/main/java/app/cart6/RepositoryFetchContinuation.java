package app.cart6;

import mb.d_2;
import ob.c_2;

public final class RepositoryFetchContinuation extends c_2 {
    public Object result;
    public final CartInteractor owner;
    public int state;

    public RepositoryFetchContinuation(CartInteractor cartInteractor, d_2 continuation2) {
        super(continuation2);
        this.owner = cartInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is flagged; lower bits persist.
        this.state |= Integer.MIN_VALUE;
        // fetchRewardDiscounts gets four nulls plus this frame.
        return this.owner.fetchRewardDiscounts(null, null, null, null, this);
    }
}
