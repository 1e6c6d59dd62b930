/*
 * Holds the suspended state of CartInteractor.fetchCartItems, keeping a DataAdapter and the
 * resumed value. When resumed, it calls that method again with itself as the continuation.
 */
package app.cart6;

import app.bridge.DataAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public DataAdapter stateHolder;
    public Object result;
    public final CartInteractor owner;
    /**
     * invokeSuspend sets this counter's sign bit, so 2 becomes -2147483646 and bits 0 to 30 stay
     * unchanged.
     */
    public int step;

    public ConfigFetchContinuation(CartInteractor cartInteractor, Continuation continuation2) {
        super(continuation2);
        this.owner = cartInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.step |= Integer.MIN_VALUE;
        return this.owner.fetchCartItems(null, null, this);
    }
}
