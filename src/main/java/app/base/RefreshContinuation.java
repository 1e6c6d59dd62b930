/*
 * Keeps the receiver, an extra int step, the result and the label of a suspended
 * OrderRepository.refresh call, and re-enters refresh with itself when the coroutine resumes.
 */
package app.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public OrderRepository receiver;
    public int step;
    public Object result;
    public int label;
    public final OrderRepository repository;

    public RefreshContinuation(OrderRepository _this, Continuation continuation) {
        super(continuation);
        this.repository = _this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next refresh call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refresh(null, this);
    }
}
