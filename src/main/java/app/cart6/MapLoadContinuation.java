/*
 * Holds the suspended state of CartInteractor.applyItemErrors, including a Map of entries. When
 * resumed, it calls that method again with itself as the continuation.
 */
package app.cart6;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapLoadContinuation extends ContinuationImpl {
    public CartInteractor receiver;
    public Map entries;
    public Object result;
    public int state;
    public final CartInteractor owner;

    public MapLoadContinuation(CartInteractor cartInteractor, Continuation continuation2) {
        super(continuation2);
        this.owner = cartInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set without clearing the other bits, so 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.owner.applyItemErrors(null, this);
    }
}
