package app.cart7

import app.cart3.CartItemUIModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The cart row's coroutines (CartItemRow launches them on the cart view model's scope), in no file
 * of the first commit and written from their calls.
 */

/** A row shown while a refresh is pending: the cart is validated at the restaurant again, once. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CheckCartItemJob(viewModel: CartViewModel, item: CartItemUIModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (viewModel.hasPendingRefresh) {
        viewModel.hasPendingRefresh = false
        viewModel.syncCart()
    }
}

/** A row whose slide-in has been shown: the screen's rows take [item], copied with hasAnimated. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SaveCartItemJob(viewModel: CartViewModel, item: CartItemUIModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.cartItemsState.value = viewModel.cartItemsState.value.map { if (it.rowId == item.rowId) item else it }
}

/** A row added or taken out, the call RefreshCoroutine makes with the menu item it came from: processCartItem. */
fun CartViewModel.addOrRemoveCartItem(item: CartItemUIModel, isFromCym: Boolean, menuItem: menu.MenuItemUIModel?) =
    processCartItem(item, isFromCym, menuItem)

/** The cart's check and summary at the restaurant for [items], as RefreshLocationsContinuation loads them: fetchCartSummary. */
suspend fun CartViewModel.loadLocations(items: List<CartItemUIModel>) = fetchCartSummary(items)
