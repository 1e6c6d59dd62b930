/*
 * Supplies the body of the QR-scan bottom sheet as a composable lambda. It fills the default
 * adaptive sheet with the loyalty texts, a button style using the chopt_green color, an action
 * that dispatches kind 1 to the sheet handler, and EmptyAction as a second action.
 */
package app.ui.callbacks2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.welriro.welriro.android.app.R
import app.dynamictext.LoyaltyDynamicText
import app.ui.callbacks.SheetHandler
import app.ui.common.ButtonStyle
import app.ui.sheet.DefaultAdaptiveSheetContent
import app.ui.theme.resolveColor

internal class BottomSheetContent(
    private val dynamicText: LoyaltyDynamicText,
    private val sheetHandler: SheetHandler
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // When the changed flags match the skip pattern and the composer is skipping, the sheet is
        // not rebuilt and the earlier output stays in place.
        if (changed and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val text = dynamicText
        DefaultAdaptiveSheetContent(
            text.headerQrScan,
            text.subHeaderQrScanGuest,
            text.subHeaderQrScanMember,
            null,
            ButtonStyle(resolveColor(composer, R.color.chopt_green), 2),
            DispatchAction(sheetHandler, 1),
            false,
            EmptyAction,
            composer,
            14155776,
            8
        )
    }
}
