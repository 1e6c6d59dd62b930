/*
 * Serves as bottom sheet content that renders ToolbarHost for the given toolbar. The sheet state
 * and incoming flags are not passed on; 0 is passed instead.
 */
package app.cart2

import androidx.compose.runtime.Composer
import app.ui.common.BottomSheetState
import app.ui.common.Toolbar
import app.ui.toolbar.ToolbarHost

class ToolbarActionHandler(
    private val navController: Toolbar
) : (BottomSheetState, Composer, Int) -> Unit {
    override fun invoke(sheetState: BottomSheetState, composer: Composer, flags: Int) {
        ToolbarHost.render(navController, composer, 0)
    }
}
