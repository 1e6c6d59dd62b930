/*
 * Resume state for ReorderItemMapper.fetchMenu, holding a saved int, the mapper, a ServiceType,
 * the label and the latest result. Resuming stores the result, sets the label's sign bit and calls
 * fetchMenu again with 0, null and this object.
 */
package app.reorder2;

import com.welriro.welriro.android.app.ui.location.models.ServiceType;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationContinuation extends ContinuationImpl {
    public int I$0;
    public ReorderItemMapper mapper;
    public Object result;
    public ServiceType serviceType;
    public int label;
    public final ReorderItemMapper this$0;

    public LocationContinuation(ReorderItemMapper reorderItemMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = reorderItemMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMenu(0, null, this);
    }
}
