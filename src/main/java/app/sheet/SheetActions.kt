package app.sheet

import androidx.compose.material.ModalBottomSheetState
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/* The order history's sheet actions, written from the first commit's history body (ScreenContentLambda3). */

/** Back while the history's sheet is open: the sheet hides. */
class BackPressSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val fragment: OrderHistoryFragment,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}

/** The history's sheet closed ([kind] 6, the history's only one). */
class BottomSheetAction(
    private val fragment: OrderHistoryFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
