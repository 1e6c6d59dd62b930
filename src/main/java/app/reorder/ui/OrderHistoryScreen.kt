package app.reorder.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dynamictext.LocationConfirmationDynamicText
import app.location.delivery.ReorderViewModel
import app.reorder.details.OrderListBuilder
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.util.DateTimeUtil
import kotlinx.coroutines.CoroutineScope

/**
 * The order history screen, in no file of the first commit and written from its calls (the history body of
 * app/ui/lambdas2/ScreenContentLambda3 through `OrderHistoryScreens`, and its restart
 * app/reorder/details/OrderDetailsScreenWrapper), with the lowered code's composer and change flags: the my-orders
 * title with its back ([onBackClick]), the first commit's list (OrderListBuilder: one row an order, the next page
 * asked for at its end; a row's order goes to [onOrderClick], its reorder and details to [onReorderClick] and
 * [onDetailsClick]) or its empty state, and the screen's two message hosts ([snackbarState], [orderStatusState]).
 * The other arguments serve the reorder's location sheet (app/reorder/details OrderDetailsScreenLambda), whose
 * pieces are in no file.
 */
@Suppress("UNUSED_PARAMETER")
fun OrderHistoryScreen(
    viewModel: ReorderViewModel,
    snackbarState: SnackbarHostState,
    scaffoldState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    onBackClick: () -> Any?,
    onCheckoutClick: () -> Any?,
    onRetryClick: () -> Any?,
    onOrderClick: (Any) -> Any?,
    onReorderClick: (Any) -> Any?,
    dateTimeUtil: DateTimeUtil,
    dynamicConfig: LocationConfirmationDynamicText,
    onAddressSelected: () -> Any?,
    onDetailsClick: (Any) -> Any?,
    orderStatusState: SnackbarHostState,
    composer: Composer,
    changed: Int,
    changed1: Int,
) = runtime.inComposition(composer) {
    Box(Modifier.fillMaxSize()) {
        OrderHistoryList(viewModel, onBackClick, { onOrderClick(it) }, { onReorderClick(it) }, { onDetailsClick(it) })
        SnackbarHost(snackbarState, Modifier.align(Alignment.BottomCenter))
        SnackbarHost(orderStatusState, Modifier.align(Alignment.BottomCenter))
    }
}

/** The screen's title and list (or empty state). */
@Composable
private fun OrderHistoryList(
    viewModel: ReorderViewModel,
    onBackClick: () -> Any?,
    onOrderClick: (Order) -> Unit,
    onReorderClick: (Order) -> Unit,
    onDetailsClick: (Order) -> Unit,
) {
    val history = viewModel.orderHistoryUIModel.collectAsState()
    Column(Modifier.fillMaxSize()) {
        // The first commit's MY ORDERS title bar (CartComposeLambda's last kind) with its back.
        app.cart2.CartComposeLambda({ onBackClick() }, 2).invoke(Unit, androidx.compose.runtime.currentComposer, 0)
        if (history.value.orders.isEmpty()) {
            // The first commit's content of the empty history.
            app.reorder.details.ContentRecomposeLambda()
        } else {
            LazyColumn(Modifier.fillMaxSize(), content = OrderListBuilder(history, viewModel, onOrderClick, onReorderClick, onDetailsClick))
        }
    }
}
