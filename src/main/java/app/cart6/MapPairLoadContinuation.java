/*
 * Holds the suspended state of CartInteractor.validateCartResponse, with two Map fields. When
 * resumed, it calls that method again with itself as the continuation.
 */
package app.cart6;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapPairLoadContinuation extends ContinuationImpl {
    public CartInteractor receiver;
    public Map firstMap;
    public Map secondMap;
    public Object result;
    public int state;
    public final CartInteractor owner;

    public MapPairLoadContinuation(CartInteractor cartInteractor, Continuation continuation2) {
        super(continuation2);
        this.owner = cartInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // All three object parameters are passed as null, and this continuation is the last
        // argument.
        return this.owner.validateCartResponse(null, null, null, this);
    }
}
