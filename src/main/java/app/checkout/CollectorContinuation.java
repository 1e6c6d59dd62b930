/*
 * Continuation that lets a BooleanMappingCollector resume its emit after suspending, keeping the
 * resumed result and a state word.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Adapter to persist flow emission results inside a coroutine.
 */
public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public final BooleanMappingCollector collector;

    public CollectorContinuation(BooleanMappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the state word before emit is re-entered with a null Preferences
        // value and this continuation.
        this.continuationState |= Integer.MIN_VALUE;
        return this.collector.emit((androidx.datastore.preferences.core.Preferences) null, this);
    }
}
