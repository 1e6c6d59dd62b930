/*
 * Empties the sync manager's cart item state, then syncs the cart and returns that sync result.
 */
package app.cart7

internal suspend fun cartReloadSuspend(viewModel: CartViewModel) = run {
    viewModel.cartSyncManager.cartItemsState.clear()
    viewModel.cartSyncManager.syncCart()
}
