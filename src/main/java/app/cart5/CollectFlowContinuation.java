/*
 * Lets a suspended call of MappingFlowCollector's method a resume: invokeSuspend stores the value
 * it is resumed with, marks the label and calls that method again, passing this object so the
 * method can pick up where it stopped.
 */
package app.cart5;

import app.cart6.CartInteractor;
import app.constants.FeeCalculator;

import java.util.List;

public final class CollectFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingFlowCollector owner;
    public Object result;
    public kotlinx.coroutines.flow.FlowCollector collector;
    public CartInteractor cartInteractor;
    public FeeCalculator feeCalculator;
    public List items;
    public int label;

    public CollectFlowContinuation(MappingFlowCollector mappingFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = mappingFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // result is stored first because only this object, not the resumed value, is handed to the
        // owner.
        return this.owner.a(null, this);
    }
}
