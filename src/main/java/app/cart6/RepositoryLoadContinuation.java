/*
 * Holds the suspended state of CartInteractor.removeRewardFromCart, with an int count field. When
 * resumed, it calls that method again with itself as the continuation.
 */
package app.cart6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryLoadContinuation extends ContinuationImpl {
    public CartInteractor receiver;
    public int count;
    public Object result;
    public int state;
    public final CartInteractor owner;

    public RepositoryLoadContinuation(CartInteractor cartInteractor, Continuation continuation2) {
        super(continuation2);
        this.owner = cartInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Passes 0 for the int parameter; count is a separate field that this class never sets.
        return this.owner.removeRewardFromCart(0, this);
    }
}
