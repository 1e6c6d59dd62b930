/*
 * Saves MappingCollector.emit's progress while it waits. invokeSuspend stores the delivered value
 * and re-enters emit with this object so the collection step can finish.
 */
package app.coroutines.state;

import app.cart5.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public FetchContinuation(MappingCollector mappingCollector, Continuation continuation2) {
        super(continuation2);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and the lower bits still hold the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
