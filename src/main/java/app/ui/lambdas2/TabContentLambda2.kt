/*
 * Renders one payment sheet tab item from the captured tab and indices, ignoring the ColumnScope
 * receiver.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.paymentsheet.PaymentSheetUi
import app.ui.models.TabUiModel

/**
 * Tab content that delegates to PaymentSheetUi.renderTabItem(...).
 */
class TabContentLambda2(
    val tab: TabUiModel,
    val selectedIndex: Int,
    val positionIndex: Int
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        // With flags 16 the masked value is 16, so rendering is skipped while the composer is
        // skipping; flags 17 gives 17 and always renders.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            PaymentSheetUi.renderTabItem(tab, selectedIndex, positionIndex, composer, 0x8)
        }
    }
}
