/*
 * Composable body that forwards its six stored values, with the composer, to
 * PaymentSheetUi.renderMenuContentItem.
 */
package app.ui.lambdas2

import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer
import app.menu.ui.MenuItemColors
import menu.MenuItemContent
import app.paymentsheet.PaymentSheetUi

class WrapperComposableLambda(
    private val kind: Int,
    private val flags: Int,
    private val config: MenuItemContent,
    private val duration: Long,
    private val colors: MenuItemColors,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, index: Int) {
        // The key comes from changed with bit 0 set, not from flags; flags is handed on as a plain
        // argument.
        val key = updateChangedFlags(changed or 1)

        PaymentSheetUi.renderMenuContentItem(
            kind,
            flags,
            config,
            duration,
            colors,
            composer,
            key
        )
    }
}
