/*
 * Changes an item's quantity through the cart use case and passes the returned value to the
 * callback.
 */
package app.cart7

import app.cart3.CartItemUIModel

internal suspend fun quantityUpdateSuspend(
    viewModel: CartViewModel,
    item: CartItemUIModel,
    isAdd: Boolean,
    onQtyChanged: (Int) -> Unit,
) {

    val newRowsId = viewModel.cartUseCase.tryIncrementItem(item, isAdd)
    onQtyChanged.invoke(newRowsId)
    if (item.qty.value == 0) {
        val snackBar = viewModel.snackBarState.value
        // Only a snackbar whose item id matches this menu item is cleared; a snackbar for another
        // item stays.
        if (snackBar != null && snackBar.item.id == item.menuItemId) {
            viewModel.snackBarState.value = null
        }
    }
}
