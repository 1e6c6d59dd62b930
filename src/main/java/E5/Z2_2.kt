/** Bridge: the shrunk name of the menu builder's sheet-content restart lambda (runs ComposeUtils.menuBottomSheetContent again with its arguments). */
package E5

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import app.dynamictext.AllDynamicTexts
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import kotlinx.coroutines.CoroutineScope
import menu.MenuBottomSheetData
import menu.MenuBuilderBottomSheetType

/**
 * Holds every argument of one ComposeUtils.menuBottomSheetContent call so that call can be
 * composed again with the same values. Its invoke passes the thirteen captured values back in the
 * order they were captured, then the composer and the three flag words. The flags it was created
 * with are reused on each run, and the flag argument given to invoke is set aside.
 */
class Z2_2(
    private val bottomSheetType: MenuBuilderBottomSheetType,
    private val closeSheet: Function0<*>,
    private val sheetData: MenuBottomSheetData,
    private val onBackClick: Function0<*>,
    private val viewModel: MenuBuilderViewModel,
    private val sheetChange: Function1<*, *>,
    private val menuVariables: AllDynamicTexts,
    private val onConfirm: Function0<*>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val listState: LazyListState?,
    private val editable: Boolean,
    private val scrollState: ScrollState?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The low bit is set on changed only, giving for example updateChangedFlags(4 or 1) =
        // updateChangedFlags(5). changed1 passes through updateChangedFlags without it, and
        // defaults goes in unchanged, so parameters that used their defaults stay defaulted.
        app.compose2.ComposeUtils.menuBottomSheetContent(
            bottomSheetType, closeSheet, sheetData, onBackClick, viewModel, sheetChange, menuVariables, onConfirm, scope,
            sheetState, listState, editable, scrollState, composer, runtime.ComposeUtils.updateChangedFlags(changed or 1),
            runtime.ComposeUtils.updateChangedFlags(changed1), defaults
        )
    }
}
