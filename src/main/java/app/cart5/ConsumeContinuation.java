/*
 * Carries a suspended call of ChainedSuspendFunction's method a across a suspension; on resumption
 * it saves the value into result, marks label and calls the owner again with null and this object,
 * so the value travels only in result.
 */
package app.cart5;

public final class ConsumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ChainedSuspendFunction owner;
    public Object result;
    public int label;

    public ConsumeContinuation(ChainedSuspendFunction chainedSuspendFunction, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = chainedSuspendFunction;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
