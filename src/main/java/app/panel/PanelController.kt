package app.panel

import Ib.P0_2
import androidx.window.layout.C_2
import app.core.bridge.ApiFacade
import app.paymentsheet.PaymentSheetTracker
import java.util.concurrent.Executor

class PanelController(
    panelView: PaymentSheetTracker,
    val executor: Executor,
) {

    /**
     * Typed as C_2 but always holds the PaymentSheetTracker passed in, which WindowLayoutSuspend
     * depends on.
     */
    val windowInfoTracker: C_2 = panelView

    var windowCallback: P0_2? = null

    var panelListener: ApiFacade? = null
}
