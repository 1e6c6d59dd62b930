/*
 * Resumption holder for a suspended call of MappingCollector2's method a: invokeSuspend saves the
 * incoming value in result, flags label and calls the owner again, passing this object instead of
 * a value.
 */
package app.cart5;

public final class LambdaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingCollector2 owner;
    public Object result;
    public int label;

    public LambdaContinuation(MappingCollector2 mappingCollector2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector2;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
