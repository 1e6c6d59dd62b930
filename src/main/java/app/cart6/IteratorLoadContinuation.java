/*
 * Holds the suspended state of CartInteractor.saveItemPrices, including an Iterator field. When
 * resumed, it calls that method again with itself as the continuation.
 */
package app.cart6;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorLoadContinuation extends ContinuationImpl {
    public CartInteractor receiver;
    /**
     * An Iterator is stateful, so an iterator kept here is at the same position after a suspension
     * as it was before it.
     */
    public Iterator iterator;
    public Object result;
    public int state;
    public final CartInteractor owner;

    public IteratorLoadContinuation(CartInteractor cartInteractor, Continuation continuation2) {
        super(continuation2);
        this.owner = cartInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveItemPrices(null, this);
    }
}
