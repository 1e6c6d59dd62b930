/*
 * Continuation that lets a DispatchingCollector resume its emit after a suspension, keeping the
 * resumed result and a state word.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.DispatchingCollector;

/**
 * Continuation impl that captures flow collection results.
 */
public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public final DispatchingCollector collector;

    public CollectContinuation(DispatchingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the state word before emit is re-entered with a null value and this
        // continuation, whose result and state are all it has to work from.
        this.continuationState |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
