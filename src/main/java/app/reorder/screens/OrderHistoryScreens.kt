/*
 * Hands its caller's arguments to app.reorder.ui's OrderHistoryScreen unchanged and in the same
 * order, and returns that call's result. Only the names differ: this side's sheetState and scope
 * arrive there as scaffoldState and coroutineScope.
 */
package app.reorder.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import app.dynamictext.LocationConfirmationDynamicText
import app.location.delivery.ReorderViewModel
import com.welriro.welriro.android.app.util.DateTimeUtil
import kotlinx.coroutines.CoroutineScope

/** The order history screen under the name the first commit's history body (ScreenContentLambda3) calls: app.reorder.ui's. */
object OrderHistoryScreens {
    /**
     * A static method on the object, so Java callers reach it without the instance. Arguments are
     * passed by position, so this list must keep the target's order and types. The composer and
     * both change flags pass straight through, so the screen draws in the caller's composition.
     */
    @JvmStatic
    fun OrderHistoryScreen(
        viewModel: ReorderViewModel, snackbarState: SnackbarHostState, sheetState: ModalBottomSheetState, scope: CoroutineScope,
        onBackClick: () -> Any?, onCheckoutClick: () -> Any?, onRetryClick: () -> Any?, onOrderClick: (Any) -> Any?,
        onReorderClick: (Any) -> Any?, dateTimeUtil: DateTimeUtil, dynamicConfig: LocationConfirmationDynamicText,
        onAddressSelected: () -> Any?, onDetailsClick: (Any) -> Any?, orderStatusState: SnackbarHostState,
        composer: Composer, changed: Int, changed1: Int,
    ) = app.reorder.ui.OrderHistoryScreen(
        viewModel, snackbarState, sheetState, scope, onBackClick, onCheckoutClick, onRetryClick, onOrderClick,
        onReorderClick, dateTimeUtil, dynamicConfig, onAddressSelected, onDetailsClick, orderStatusState,
        composer, changed, changed1,
    )
}
