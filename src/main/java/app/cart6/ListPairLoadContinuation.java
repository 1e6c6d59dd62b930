/*
 * Holds the suspended state of CartRewardsApplier.applyRewards, with two lists and two applier
 * references. When resumed, it calls that method again with itself as the continuation.
 */
package app.cart6;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListPairLoadContinuation extends ContinuationImpl {
    public CartRewardsApplier receiver;
    public List first;
    public List second;
    public CartRewardsApplier secondReceiver;
    public Object result;
    public final CartRewardsApplier owner;
    public int state;

    public ListPairLoadContinuation(CartRewardsApplier cartRewardsApplier, Continuation continuation2) {
        super(continuation2);
        this.owner = cartRewardsApplier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // applyRewards takes four object parameters and then the continuation; this call passes
        // null for all four and this object last.
        return this.owner.applyRewards(null, null, null, null, this);
    }
}
