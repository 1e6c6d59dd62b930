package app.cart7

import kotlinx.coroutines.CoroutineScope

/** UiEventDispatcher kind 2's block on the cart: the saved Chopt Drop code applied (refreshSession). */
class RefreshSession(private val viewModel: CartViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshSession(scope)
}

/* What refreshSession calls on the cart, under the names it reads. */

/** The promo state (the first commit's private field, read by the session step). */
internal val CartViewModel.cartStateFlow get() = promoStateFlow

/** The cart synced with the server's (the step StartLaunch runs). */
internal fun CartViewModel.startLaunch() = syncCart()

/** The cart read again, priced as a refresh; [showLoader] shows the loading state meanwhile. */
internal fun CartViewModel.reloadCart(showLoader: Boolean) = loadCart(showLoader, isRefresh = true)

/** syncCoordinator's fourth job: the cart's refresh, launched in the view model's scope (as SyncLaunch launches it). */
internal fun CartViewModel.syncLaunch() = launchRefresh()
