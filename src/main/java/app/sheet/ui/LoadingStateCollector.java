/*
 * Copies each emitted Boolean into the DeliveryFee2 value held in a ContentAddType's state flow.
 */
package app.sheet.ui;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoadingStateCollector implements FlowCollector {
    public final ContentAddType contentAddType;

    public LoadingStateCollector(ContentAddType contentAddType) {
        this.contentAddType = contentAddType;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.contentAddType.stateFlow;
        // A copy of the current value is built with the Boolean in place, then handed to m with
        // null first. A non-Boolean emission fails the cast above. Returns Unit without
        // suspending.
        stateFlow.m(null, DeliveryFee2.copy((DeliveryFee2) stateFlow.getValue(), null, null, null, null, booleanValue, null, 223));
        return Unit.INSTANCE;
    }
}
