package app.cart5

/** Once a location's promotions are rebuilt (LaunchLocationCoroutine), they are offered to the recent items and the cart rows; [shouldUpdate] takes the cart's applied ones again first. */
class PromotionsAppliedCoroutine(private val viewModel: MenuViewModel2) {
    suspend operator fun invoke(shouldUpdate: Boolean) = with(viewModel) {
        cartStore.applyPromotions(recentsState.value.items, shouldUpdate)
        cartStore.applyPromotions(cartState.value.items, shouldUpdate)
    }
}
