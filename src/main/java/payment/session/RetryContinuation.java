/*
 * Keeps the RequestData and label of a suspended retry call made on a
 * CollectRewardIdsContinuation, and re-enters retry with itself when the coroutine resumes.
 */
package payment.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import model.RequestData;

public final class RetryContinuation extends ContinuationImpl {
    public RequestData request;
    public Object result;
    public int label;
    public final CollectRewardIdsContinuation owner;

    public RetryContinuation(CollectRewardIdsContinuation _this, Continuation continuation) {
        super(continuation);
        this.owner = _this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next retry call as a resumed run rather than a fresh request.
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(null, this);
    }
}
