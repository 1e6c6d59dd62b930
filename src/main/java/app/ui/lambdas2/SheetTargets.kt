package app.ui.lambdas2

import androidx.compose.material.ModalBottomSheetState
import app.cart3.CartItemUIModel
import app.cart7.CartViewModel
import app.rewards2.RewardsViewModel
import menu.CartAction
import menu.MenuItemUIModel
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

/** The builder's sheet shown once its appearance is announced (AccessibilityAnnouncer kind 0). */
class SheetAppearedCoroutine(private val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.show()
}

/** The dressing sheet hidden once its dismissal is announced (AccessibilityAnnouncer kind 1). */
class SheetDismissedCoroutine(private val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.hide()
}

/** A cart row's quantity under the name AccessibilityAnnouncer's last kind reads (the row's `qty`). */
val CartItemUIModel.quantity get() = qty

/**
 * The cart row's update in the static form AccessibilityAnnouncer's last kind calls (the view model, the row, the
 * action, the menu item, then the defaults' placeholder and mask): the view model's own update with its defaults.
 */
fun CartViewModel.Companion.updateCartItem(
    viewModel: CartViewModel, cartItem: CartItemUIModel, action: CartAction, menuItem: MenuItemUIModel?, isFromPromo: Boolean, mask: Int
) = viewModel.updateCartItem(cartItem, action, menuItem)

/**
 * The builder's section sheet let go from IndexedLaunchAction, which holds the sheet's data untyped: the same
 * announce, hide and scroll as DismissAnnouncementCoroutine over that data.
 */
@Suppress("UNCHECKED_CAST")
fun DismissAnnouncementCoroutine(
    context: android.content.Context, sheetState: ModalBottomSheetState, listState: androidx.compose.foundation.lazy.LazyListState,
    position: Int, statusFlow: androidx.compose.runtime.MutableState<Any?>
) = DismissAnnouncementCoroutine(context, sheetState, listState, position, statusFlow as androidx.compose.runtime.MutableState<menu.MenuBottomSheetData?>)

/** The dismissal run inside the launch that IndexedLaunchAction starts, in that launch's scope. */
suspend fun DismissAnnouncementCoroutine.run() = kotlinx.coroutines.coroutineScope { invoke(this) }
