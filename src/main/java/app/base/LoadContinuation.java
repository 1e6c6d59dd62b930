/*
 * Saved state for a suspended OrderRepository.load call; unlike its siblings it keeps no receiver,
 * only the result and step label.
 */
package app.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderRepository repository;

    public LoadContinuation(OrderRepository _this, Continuation continuation) {
        super(continuation);
        this.repository = _this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, load treats the call as a resumption of the suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
