package app.ui.callbacks

import app.bridge.BridgeScope
import app.paymentsheet.PaymentSheetUi

/** Suspending block that runs [ServerErrorMessage] for [callerScreen] inside the given scope. */
class StateCollector(val callerScreen: LocationCallbackBlock) : suspend (BridgeScope) -> Unit {
    override suspend fun invoke(uiState: BridgeScope) {
        // A new ServerErrorMessage block is built on each invocation.
        PaymentSheetUi.runInContext(uiState, ServerErrorMessage(callerScreen, null))
    }
}
