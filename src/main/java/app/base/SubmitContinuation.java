/*
 * Saved state for a suspended OrderRepository.submit call, including the retrofit Response it was
 * handling; resuming stores the result and calls submit again with this object.
 */
package app.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import retrofit2.Response;

public final class SubmitContinuation extends ContinuationImpl {
    public OrderRepository receiver;
    public Response response;
    public Object result;
    public int label;
    public final OrderRepository repository;

    public SubmitContinuation(OrderRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next submit call as a resumption of the stored run.
        this.label |= Integer.MIN_VALUE;
        return this.repository.submit(null, this);
    }
}
