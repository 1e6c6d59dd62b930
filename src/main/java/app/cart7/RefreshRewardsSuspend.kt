/*
 * Refreshes the cart after a reward change. It calls tryIncrementItem with isAdd false, loads the
 * user's reward state, then reloads the cart, awaiting each in order within the given scope. It
 * then refreshes the selected rewards, saves applied rewards from the current cart, refreshes the
 * checkout state and emits a builder-rewards event.
 */
package app.cart7

import app.cart3.CartItemUIModel
import app.events.AppEvent
import app.flow.ext.firstFlowValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun refreshRewardsSuspend(
    viewModel: CartViewModel,
    item: CartItemUIModel,
    context: CoroutineScope,
) {
    viewModel.cartUseCase.tryIncrementItem(item, false)
    // Awaited before the reload starts, so the cart reloads only after the user's reward state has
    // been fetched.
    context.async { refreshUserSuspend(viewModel) }.await()
    val reload = context.async { cartReloadSuspend(viewModel) }
    val reloadedItems = reload.await()
    // Clears the reloaded list when it has entries, then appends a copy of its entries back
    val reloadedSnapshot = reloadedItems.toList()
    if (reloadedItems.isNotEmpty()) {
        reloadedItems.clear()
    }
    reloadedItems.addAll(reloadedSnapshot)
    viewModel.refreshRewardsFor(viewModel.selectedRewards)
    val items = viewModel.cartUseCase.observeCart().firstFlowValue()
    viewModel.saveAppliedRewards(items)
    viewModel.refreshCheckoutState()
    viewModel.eventBus.emit(AppEvent.REFRESH_BUILDER_REWARDS)
}
