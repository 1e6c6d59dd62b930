/*
 * Resume state for ReorderItemMapper.findItemById, keeping an item id and name across suspension.
 * Resuming stores the result, flags the label as resumed and calls findItemById again with null
 * and this object.
 */
package app.reorder2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public Object itemId;
    public String itemName;
    public Object result;
    public int label;
    public final ReorderItemMapper this$0;

    public ServiceContinuation(ReorderItemMapper reorderItemMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = reorderItemMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findItemById(null, this);
    }
}
