/*
 * Resume point for a suspended call of MappingCollector's method a; the owner is bound at
 * construction, and each resumption records the incoming result, sets the label's sign bit and
 * re-enters that method with this object.
 */
package app.cart5;

import app.cart6.CartInteractor;
import app.constants.FeeCalculator;

import java.util.List;

public final class CollectStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingCollector owner;
    public Object result;
    /**
     * These four fields are not read or written in this class; they hold whatever the owner keeps
     * in them while suspended.
     */
    public kotlinx.coroutines.flow.FlowCollector collector;
    public CartInteractor cartInteractor;
    public FeeCalculator feeCalculator;
    public List items;
    public int label;

    public CollectStateContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
