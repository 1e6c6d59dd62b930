/*
 * Fetches menu items for only the given cart item through fetchMenuItems.
 */
package app.cart5

import app.cart3.CartItemUIModel

suspend fun loadItemsCoroutine(
    viewModel: MenuViewModel2,
    item: CartItemUIModel
) = viewModel.fetchMenuItems(
    items = item.toList()
)
