/*
 * Resume frame for SubGroup.submit: keeps the resumed value, flags the label and calls submit
 * again with itself.
 */
package app.payment3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubGroup owner;

    public SubmitContinuation(SubGroup subGroup, Continuation<Object> continuation) {
        super(continuation);
        this.owner = subGroup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, the re-entered submit treats this as a resume and not a new
        // start.
        this.label |= Integer.MIN_VALUE;
        Object submit = owner.submit(null, null, this);
        // A finished value is wrapped in ib.n_2, but the suspension marker goes back bare.
        return submit == CoroutineSingletons.COROUTINE_SUSPENDED ? submit : new ib.n_2(submit);
    }
}
