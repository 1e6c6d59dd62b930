/*
 * Resumption holder for ValueMapper's method a; each invokeSuspend stores the incoming value in
 * result, flags label and calls the owner again with null and this object, so the value reaches it
 * only through this object.
 */
package app.cart5;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ValueMapper owner;
    public Object result;
    public int label;

    public RetryContinuation(ValueMapper valueMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = valueMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
