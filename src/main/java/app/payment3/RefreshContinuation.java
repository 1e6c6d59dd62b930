/*
 * Resume frame for SubGroup.refresh: stores the resumed value, flags the label and re-enters
 * refresh with itself as continuation.
 */
package app.payment3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubGroup owner;

    public RefreshContinuation(SubGroup subGroup, Continuation<Object> continuation) {
        super(continuation);
        this.owner = subGroup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume of the saved state.
        this.label |= Integer.MIN_VALUE;
        Object refresh = owner.refresh(null, this);
        // The suspension marker is returned unchanged; any other value is wrapped in ib.n_2.
        return refresh == CoroutineSingletons.COROUTINE_SUSPENDED ? refresh : new ib.n_2(refresh);
    }
}
