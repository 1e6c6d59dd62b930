/*
 * Reapplies promotions with updates enabled, first to the recent items and then to the cart items.
 */
package app.cart5

internal suspend fun loadListsCoroutine(
    viewModel: MenuViewModel2
) {
    with(viewModel) {
        cartStore.applyPromotions(
            items = recentsState.value.items,
            shouldUpdate = true
        )
        cartStore.applyPromotions(
            items = cartState.value.items,
            shouldUpdate = true
        )
    }
}
