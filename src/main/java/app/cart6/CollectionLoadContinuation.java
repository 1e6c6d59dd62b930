/*
 * Holds the suspended state of CartRewardsSelector.refreshRewardStates, with fields for two
 * untyped values, a collection, an element, a cart item and an item collection. When resumed, it
 * calls that method again with itself as the continuation.
 */
package app.cart6;

import app.cart3.CartItemUIModel;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionLoadContinuation extends ContinuationImpl {
    public CartRewardsSelector receiver;
    public Object first;
    public Object second;
    public Collection collection;
    public Object element;
    public CartItemUIModel item;
    public Collection items;
    public Object result;
    public int state;
    public final CartRewardsSelector owner;

    public CollectionLoadContinuation(CartRewardsSelector cartRewardsSelector, Continuation continuation2) {
        super(continuation2);
        this.owner = cartRewardsSelector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Passes a null collection and this object, then returns what refreshRewardStates returns:
        // either a final value or another suspension.
        return this.owner.refreshRewardStates(null, this);
    }
}
