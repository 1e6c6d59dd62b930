/*
 * Continuation that lets a SwitchingFlowCollector resume its emit after a suspension, keeping the
 * resumed result and a state word.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation impl for tracking flow map operations.
 */
public final class FlowMapContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public final SwitchingFlowCollector mapper;

    public FlowMapContinuation(SwitchingFlowCollector mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the state word before emit is re-entered with a null value and this
        // continuation.
        this.continuationState |= Integer.MIN_VALUE;
        return this.mapper.emit((Object) null, this);
    }
}
