/*
 * Saved state for a suspended SessionResolver.resolve call, keeping the resolver, criterion,
 * target, step and key holder it was using; on resumption it stores the result and calls resolve
 * again with itself.
 */
package payment.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionResolveContinuation extends ContinuationImpl {
    public SessionResolver resolver;
    public Criterion criterion;
    public SessionResolver target;
    public SessionStep step;
    public KeyHolder keyHolder;
    public Object result;
    public int label;
    public final SessionResolver owner;

    public SessionResolveContinuation(SessionResolver _this, Continuation continuation) {
        super(continuation);
        this.owner = _this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells resolve to continue from the stored state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
