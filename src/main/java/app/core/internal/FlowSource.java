/*
 * kind 0 treats source as a Flow array and combines it, using ArrayFactory to size a
 * CheckoutViewModel array for the latest values and CombineTransform to turn that array into
 * output. Any other kind treats source as a single Flow and collects it into a PaymentFlowEmitter
 * built around the caller's collector. WorkTagRepository builds kind 0.
 */
package app.core.internal;

import app.payments.ui.PaymentFlowEmitter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowSource implements Flow {
    public final int kind;
    public final Object source;

    public FlowSource(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Flow[] flowArr = (Flow[]) this.source;
                Object combineFlows = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, flowArr, new ArrayFactory(flowArr), new CombineTransform(3, null), continuation);
                return combineFlows == CoroutineSingletons.COROUTINE_SUSPENDED ? combineFlows : Unit.INSTANCE;
            default:
                // The downstream collector is wrapped, so every upstream value reaches it only
                // through PaymentFlowEmitter.
                PaymentFlowEmitter paymentFlowEmitter = new PaymentFlowEmitter(flowCollector, 3);
                Object collect = ((Flow) this.source).collect(paymentFlowEmitter, continuation);
                // Returning the suspension marker unchanged lets the caller suspend; a finished
                // collection yields Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
        }
    }
}
