package com.welriro.welriro.android.app.ui.cart.viewmodel

import app.cart6.RewardsManager

/**
 * The cart view model these steps read is the running one (binding 6); `CartViewModel.kt` here is the
 * other version, out as its repeat. Its members they read, under the names read.
 */
typealias CartViewModel = app.cart7.CartViewModel

/** The cart priced again (CartQuantityCallback, ValidateItemQuantityCallback), its loader shown as asked. */
fun app.cart7.CartViewModel.Companion.refreshCart(
    model: CartViewModel,
    shouldSetShowLoader: Boolean = true,
    @Suppress("UNUSED_PARAMETER") increaseOrDecreaseQuantity: Boolean = false,
) = model.loadCart(showLoader = shouldSetShowLoader, isRefresh = true)

/** The cart's message state (ClearErrorAction sets 0): 0 takes the promo and checkout messages off. */
fun CartViewModel.setErrorState(state: Int) {
    if (state == 0) {
        promoCodeError.value = null
        checkoutError.value = null
    }
}

/** The rewards use case (RewardsRefresher). */
val CartViewModel.rewardsUseCase: RewardsManager get() = cartRewardsUseCase

/** The user's rewards fetched, from the server when [forceRefresh]. */
suspend fun RewardsManager.loadRewards(forceRefresh: Boolean) = getRewards(forceRefresh)

/** The cart's rows saved again with the user's rewards applied (RewardsReloader; refreshRewards in suspend form). */
suspend fun CartViewModel.reloadRewards() = cartUseCase.saveCartItems(applyRewards(cartItemsState.value))

/** The cart's load state (LoadingStateUpdater): loadingState. */
val CartViewModel.loadingStatus get() = loadingState

/** The rows with their reward tags (the free extras they can take) brought up to date (RewardsTagEmitter). */
suspend fun app.cart6.CartRewardsSelector.buildRewardTags(items: List<app.cart3.CartItemUIModel>) = refreshRewardStates(items)
