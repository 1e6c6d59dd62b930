/**
 * Bridge: the shrunk name of a merged sheet-action lambda (scope, sheetState, action, kind); kind 1 = the menu
 * builder's cancel-your-creation confirm: hide the sheet, then run the action.
 */
package A

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class r_2(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val action: Function0<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> scope.launch {
                sheetState.hide()
                action()
            }
            else -> throw IllegalStateException("sheet action kind $kind")
        }
    }
}
