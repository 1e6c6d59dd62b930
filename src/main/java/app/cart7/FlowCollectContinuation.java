/*
 * Keeps the suspend state of StateCollector2.emit, including the downstream collector in L$0. On
 * resume it stores the result, sets the top bit of label, and re-enters emit with a null value and
 * itself as the continuation.
 */
package app.cart7;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public Object result;
    public int label;
    public final StateCollector2 this$0;

    public FlowCollectContinuation(StateCollector2 stateCollector2, Continuation continuation) {
        super(continuation);
        this.this$0 = stateCollector2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
