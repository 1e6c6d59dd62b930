package app.cart5;

import app.cart6.CartInteractor;
import app.constants.FeeCalculator;

import java.util.List;

/**
 * Resume state for MappingFlowCollector.a: collector, interactor, fee calculator and items survive
 * the suspension alongside label.
 */
public final class CollectFlowContinuation extends ob.c_2 {
    public final MappingFlowCollector owner;
    public Object result;
    public Lb.g_2 collector;
    public CartInteractor cartInteractor;
    public FeeCalculator feeCalculator;
    public List items;
    public int label;

    public CollectFlowContinuation(MappingFlowCollector mappingFlowCollector, mb.d_2 continuation) {
        super(continuation);
        this.owner = mappingFlowCollector;
    }

    @Override // ob.c_2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null; the saved fields hold the values the call needs.
        return this.owner.a(null, this);
    }
}
