/**
 * Bridge: the shrunk name of a merged menu-builder sheet lambda (viewModel, sheetChange, back, kind); kind 0 = the
 * dressing sheet's choice: the sheet type goes back to none, then the builder's back action runs.
 */
package E5

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menu.MenuBuilderBottomSheetType

class d3_2(
    private val viewModel: MenuBuilderViewModel,
    private val sheetChange: Function1<*, *>,
    private val back: Function0<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                (sheetChange as (Any?) -> Any?).invoke(MenuBuilderBottomSheetType.NONE)
                back()
            }
            else -> throw IllegalStateException("sheet kind $kind")
        }
    }
}
