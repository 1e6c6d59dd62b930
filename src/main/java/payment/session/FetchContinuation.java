/*
 * Keeps the receiver, result and label of a suspended SubGroupOption.fetch call, and on resumption
 * hands itself back to the owning SubGroupOption's fetch.
 */
package payment.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public SubGroupOption receiver;
    public Object result;
    public int label;
    public final SubGroupOption owner;

    public FetchContinuation(SubGroupOption _this, Continuation continuation) {
        super(continuation);
        this.owner = _this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next fetch call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
