package app.ui.callbacks3

import app.loyalty2.FavouriteTracker
import app.ui.lambdas2.MyItemsFavoriteCoroutine
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * Members that FragmentActionRunner reads under names or forms the running classes hold under others: each hands
 * on to the running member.
 */

/** My Items' back (the favourites handed back, then back or a reload) as a launch block. */
fun MyItemsFavoriteCoroutine(fragment: MyItemsFragment, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { MyItemsFavoriteCoroutine(fragment).invokeSuspend() }

/** The cart loaded again once the network is there (the fragment's own refresh, which it keeps private). */
fun CartFragment.refreshCart() = requireNetworkThen { resetCartState() }

/** Whether no user is signed in at checkout. */
fun app.checkout.CheckoutViewModel.isGuest() = signedInUser.value == null

/** The host the favourite's snackbar shows in. */
val FavouriteTracker.hostState get() = favoriteSnackbarHostState

/** The snackbar showing in [this], if any. */
fun androidx.compose.material3.SnackbarHostState.currentData() = currentSnackbarData

/** The order details' loader shown or hidden. */
fun OrderDetailsFragment.showLoading(show: Boolean) = if (show) showLoader() else hideLoader()
