package app.reorder2;

import mb.d_2;

import ob.c_2;

/**
 * Saved state for ReorderItemMapper.findItemById; itemId and itemName survive each suspension.
 */
public final class ServiceContinuation extends c_2 {
    public Object itemId;
    public String itemName;
    public Object result;
    public int label;
    public final ReorderItemMapper this$0;

    public ServiceContinuation(ReorderItemMapper reorderItemMapper, d_2 continuation) {
        super(continuation);
        this.this$0 = reorderItemMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findItemById(null, this);
    }
}
