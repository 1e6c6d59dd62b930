package app.panel

import Ib.P0_2
import app.core.bridge.ApiFacade
import app.paymentsheet.PaymentSheetTracker
import java.util.concurrent.Executor
import androidx.window.layout.WindowInfoTracker

class PanelController(
    panelView: PaymentSheetTracker,
    val executor: Executor,
) {

    /**
     * Typed as WindowInfoTracker but always holds the PaymentSheetTracker passed in, which WindowLayoutSuspend
     * depends on.
     */
    val windowInfoTracker: WindowInfoTracker = panelView

    var windowCallback: P0_2? = null

    var panelListener: ApiFacade? = null
}
