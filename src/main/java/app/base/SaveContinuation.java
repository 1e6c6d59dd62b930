/*
 * Keeps the receiver, result and label of a suspended OrderRepository.save call, and on resumption
 * feeds itself back into save.
 */
package app.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public OrderRepository receiver;
    public Object result;
    public int label;
    public final OrderRepository repository;

    public SaveContinuation(OrderRepository _this, Continuation continuation) {
        super(continuation);
        this.repository = _this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells save this is a resumed call rather than a new one.
        this.label |= Integer.MIN_VALUE;
        return this.repository.save(null, false, this);
    }
}
