/*
 * Chooses between two unrelated actions by id; both share the scope and sheet state. With id 0 the
 * target is a Context: it announces the dismissed sheet when accessibility is enabled, then
 * launches loadDataCoroutine to hide the sheet. With any other id the target is a
 * GreetingsFragment: it clears the home tile and then goes to the cart, goes to the location
 * screen, shows a network error or opens a tile. Which one depends on the paused delivery flag,
 * the cart count, wasStopped, the network and the order tiles.
 */
package addpayment

import android.content.Context
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.material.ModalBottomSheetState as H2_2
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import app.constants.CartNavigationEvent
import app.constants.FeeCalculator
import app.greetings.LocationSelectedHandler
import app.home.InvokedFrom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Lambda group: id 0 announces the dismissed bottom sheet, any other id handles the greetings screen action.
class DismissOrNavigateLambda(
    private val target: Any,
    private val scope: CoroutineScope,
    private val sheetState: H2_2,
    private val id: Int
) : () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> {
                // The target type must match the id, because this cast throws ClassCastException
                // when a non-Context target is paired with id 0.
                val context = target as Context
                val format = context.getString(R.string.bottom_sheet_dismissed_format)
                val text = String.format(format, context.getString(R.string.discard_changes_bottom_sheet))
                val accessibilityManager = context.getSystemService("accessibility") as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    E.j_2.s(event, 16384, FeeCalculator::class.java, context, text)
                    accessibilityManager.sendAccessibilityEvent(event)
                }
                scope.launch { loadDataCoroutine(sheetState) }
            }
            else -> {
                val greetingsFragment = target as GreetingsFragment
                // The home tile model is cleared before every branch, including the early returns
                // to the cart.
                greetingsFragment.viewModel.setHomeTileUiModel(null)
                if (!greetingsFragment.viewModel.isDeliveryPaused.value) {
                    // A non-zero cart count wins unless the activity was stopped. For example, a
                    // count of 3 with wasStopped false goes to the cart with invoked_from MY_ITEMS
                    // and returns early.
                    if (greetingsFragment.viewModel.cartCountState.value != 0 && !(greetingsFragment.activity as MainActivity).wasStopped) {
                        val bundle = Bundle()
                        bundle.putParcelable("invoked_from", InvokedFrom.MY_ITEMS)
                        (greetingsFragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.HOME_TO_CART, bundle, greetingsFragment)
                        // resetErrorState must be called here because the return skips the shared
                        // call at the end.
                        greetingsFragment.resetErrorState()
                        return
                    }
                    (greetingsFragment.activity as MainActivity).wasStopped = false
                    (greetingsFragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.HOME_TO_LOCATION, null, greetingsFragment)
                } else {
                    if (greetingsFragment.viewModel.cartCountState.value != 0 && !(greetingsFragment.activity as MainActivity).wasStopped) {
                        val bundle2 = Bundle()
                        bundle2.putParcelable("invoked_from", InvokedFrom.MY_ITEMS)
                        (greetingsFragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.HOME_TO_CART, bundle2, greetingsFragment)
                        greetingsFragment.resetErrorState()
                        return
                    }
                    (greetingsFragment.activity as MainActivity).wasStopped = false
                    // With delivery paused and no cart redirect, the network is checked first.
                    // Only with a connection does the tile list choose between the location screen
                    // and reopening the first order.
                    if (!greetingsFragment.isNetworkAvailable(greetingsFragment.requireContext())) {
                        greetingsFragment.showNetworkError()
                    } else if (greetingsFragment.viewModel.orderTiles.value.isEmpty()) {
                        (greetingsFragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.HOME_TO_LOCATION, null, greetingsFragment)
                    } else {
                        // The loading flags are set before openTile, so progress shows while the
                        // tile opens. LocationSelectedHandler is built from the same scope, sheet
                        // state and fragment.
                        greetingsFragment.viewModel.setNewOrder(true)
                        greetingsFragment.viewModel.isOrdersLoading.value = true
                        greetingsFragment.setLoadingVisible(true)
                        val viewModel = greetingsFragment.viewModel
                        val homeReorderTileUIModel = greetingsFragment.viewModel.orderTiles.value.firstOrNull()
                        // Falls back to -1001 when the first tile has no location id.
                        val locationId = homeReorderTileUIModel?.order?.location?.internalId ?: -1001
                        val context = greetingsFragment.requireContext()
                        val locationSelectedHandler = LocationSelectedHandler(scope, sheetState, greetingsFragment)
                        viewModel.openTile(locationId, context, locationSelectedHandler)
                    }
                }
                // Runs on every path that does not return early, including the network-error path.
                greetingsFragment.resetErrorState()
            }
        }
    }
}
