/*
 * Saved state for a suspended OrderRepository.update call; resuming stores the result here and
 * hands this object back to update.
 */
package app.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public OrderRepository receiver;
    public Object result;
    public int label;
    public final OrderRepository repository;

    public UpdateContinuation(OrderRepository _this, Continuation continuation) {
        super(continuation);
        this.repository = _this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null, so the resumed run takes its state only from this
        // continuation.
        return this.repository.update(null, null, this);
    }
}
