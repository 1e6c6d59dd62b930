package app.ui.lambdas2

import androidx.compose.material.ModalBottomSheetState
import app.rewards2.RewardsViewModel
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * What the builder's and the rewards' sheet handlers of this package (BottomSheetActions, ActionLambda7,
 * DelayThenInvokeCoroutine) call and no file holds; written from those calls.
 */

/** The sheet's close step that BottomSheetActions' second form runs first. */
typealias SheetDismissAction = () -> Unit

/** What DelayThenInvokeCoroutine runs once the list has scrolled to the selected section. */
typealias AfterScrollAction = () -> Unit

/** The sheet shown, as BottomSheetActions launches it once the sheet is announced. */
class ShowSheetCoroutine(private val sheetState: ModalBottomSheetState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.show()
}

/** The rewards sheet let go (ActionLambda7's second kind, once the sheet is hidden): the view model's own dismiss. */
fun RewardsViewModel.onBottomSheetDismissed() = onSheetDismissed()

/** A builder whose selections changed since it opened (ActionLambda3 kind 1 asks before leaving it; a dressing's choice sets it): the running flag. */
var MenuBuilderViewModel.isDirty: Boolean
    get() = isSelectionDirty
    set(value) { isSelectionDirty = value }
