package app.sheet.actions

import androidx.compose.material.ModalBottomSheetState
import app.ui.callbacks3.selectedOrder
import app.ui.callbacks3.viewModel
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The history's reorder confirmed in a scope: the first commit's FragmentActionLambda (its mode 12, the history's). */
typealias ScopedFragmentAction = app.ui.callbacks3.FragmentActionLambda

/** An order of the history picked for a reorder ([kind] 1): it becomes the reorder's order, and the sheet opens. */
class SheetStateAction(
    private val fragment: OrderHistoryFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(order: Any) {
        val viewModel = fragment.viewModel
        viewModel.orderState.value = order as Order
        viewModel.selectedOrder = order
        scope.launch { sheetState.show() }
    }
}
