/** Bridge: the shrunk name of the lambda that hides a modal bottom sheet (ModalBottomSheetState.hide, launched in the sheet's scope). */
package P

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class s2_2(private val scope: CoroutineScope, private val sheetState: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
