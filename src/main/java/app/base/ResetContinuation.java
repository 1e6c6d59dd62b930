/*
 * Saved state for a suspended OrderRepository.reset call; resuming records the delivered result
 * and calls reset again with this object.
 */
package app.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public OrderRepository receiver;
    public Object result;
    public int label;
    public final OrderRepository repository;

    public ResetContinuation(OrderRepository _this, Continuation continuation) {
        super(continuation);
        this.repository = _this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are ignored in spirit: this continuation carries what the
        // resumed call needs.
        return this.repository.reset(null, false, this);
    }
}
