/*
 * Keeps the receiver, result and label of a suspended OrderRepository.sync call, and re-enters
 * sync with itself when the coroutine resumes.
 */
package app.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {

    public OrderRepository receiver;
    public Object result;
    public int label;
    public final OrderRepository repository;

    public SyncContinuation(OrderRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, sync continues the stored run instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sync(null, this);
    }
}
