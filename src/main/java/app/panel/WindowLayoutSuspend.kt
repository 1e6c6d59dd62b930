/*
 * Builds a flow from the controller's tracker and this activity through E_2, SuspendWrapper and
 * SwitchFlow, then collects it into an ApplyRewardsContinuation for the same controller,
 * suspending until collection ends.
 */
package app.panel

import android.app.Activity
import androidx.window.layout.E_2
import app.cart2.ApplyRewardsContinuation
import app.core.internal.SuspendWrapper
import app.flow.SwitchFlow
import app.flow.ext.asSafeFlow
import app.paymentsheet.PaymentSheetTracker

class WindowLayoutSuspend(
    val panelController: PanelController,
    val activity: Activity
) {

    suspend fun run() {
        // The cast relies on PanelController storing the PaymentSheetTracker it was given.
        val tracker = panelController.windowInfoTracker as PaymentSheetTracker
        SwitchFlow(1, SuspendWrapper(E_2(tracker, activity, null), 1), panelController)
            .asSafeFlow()
            .collect(ApplyRewardsContinuation(panelController, 3))
    }
}
