/*
 * Resumption holder for AdapterCollector's method a: invokeSuspend records the incoming value,
 * sets label's sign bit and re-enters the owner with this object.
 */
package app.cart5;

import app.cart6.CartInteractor;
import app.constants.FeeCalculator;

import java.util.List;

public final class ReduceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AdapterCollector owner;
    public Object result;
    /**
     * collector, cartInteractor, feeCalculator and items are neither read nor written in this
     * class; they carry whatever is stored in them while the owner is suspended.
     */
    public kotlinx.coroutines.flow.FlowCollector collector;
    public CartInteractor cartInteractor;
    public FeeCalculator feeCalculator;
    public List items;
    public int label;

    public ReduceContinuation(AdapterCollector adapterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = adapterCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
