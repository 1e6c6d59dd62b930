/*
 * Holds the suspended state of MenuCalculator.filterItemsById, with a Set field. When resumed, it
 * calls that method again with itself as the continuation.
 */
package app.cart6;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetFetchContinuation extends ContinuationImpl {
    public Set items;
    public Object result;
    public final MenuCalculator owner;
    public int state;

    public SetFetchContinuation(MenuCalculator menuCalculator, Continuation continuation2) {
        super(continuation2);
        this.owner = menuCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Passes 0 and two nulls, with this object last.
        return this.owner.filterItemsById(0, null, null, this);
    }
}
