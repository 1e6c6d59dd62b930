/*
 * Decides where the location screen goes once an address is chosen. It uses the fragment's arrival
 * route, its navFromHome marker and the bundle's navigate_to value. Depending on these, it either
 * hands off to the fragment's result handler, saves the location for the builder flow, submits the
 * home cart item and opens the cart, or starts a location fetch and routes by arrival. Every route
 * shares the same bundle.
 */
package address

import android.os.Bundle
import app.constants.CartNavigationEvent
import app.menu.ui.MoneyFormatter
import app.util4.UiHelpers
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LocationDetailsNavigator(
    private val bundle: Bundle,
    private val fragment: LocationFragment,
    private val details: LocationDetails,
    private val isCartFlow: Boolean,
) : () -> Unit {

    override fun invoke() {
        val f = fragment
        // This is written before any branch, so every route, including the result handler,
        // receives it.
        bundle.putParcelable("invoked_from", f.invokedFrom)

        val fromDest = f.navigateFrom?.let { it.route }

        // This price is sent to submitAddress when homeCartItems or its price is null.
        val defaultPrice = -1.0

        // Arrivals from cart or home, or a pending location-cart target, take the cart flow below
        if (fromDest != "navigate_from_cart_to_location" &&
            fromDest != "navigate_from_home_to_location" &&
            !"navigate_to_location_cart".equals(bundle.getString("navigate_to"))
        ) {
            if (!f.navFromHome.equals("CART")) {
                if (!f.navFromHome.equals("BUILDER")) {
                    LocationFragment.handleNavigationResult(f, fromDest, bundle)
                } else {
                    // In the builder flow, builder details are fetched only from the save
                    // callback, using the value that callback passes.
                    f.viewModel.saveLocation(details, isCartFlow, null) {
                        fetchBuilderDetails(it, f)
                    }
                }
            } else {
                // Missing homeCartItems fields become empty strings, and a missing price becomes
                // -1.0. The address is submitted before the cart opens.
                f.viewModel.submitAddress(
                    f.homeCartItems?.itemId ?: "",
                    f.homeCartItems?.itemName ?: "",
                    f.homeCartItems?.itemImage ?: "",
                    f.homeCartItems?.itemPrice ?: defaultPrice,
                    f.homeCartItems?.itemCalories ?: ""
                )
                (f.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.LOCATION_TO_CART, bundle, f
                )
            }
        } else if (f.navFromHome.equals("CART")) {
            // This branch is reached on cart or home arrival, or when navigate_to names the
            // location cart, and only if navFromHome is exactly CART.
            f.viewModel.submitAddress(
                f.homeCartItems?.itemId ?: "",
                f.homeCartItems?.itemName ?: "",
                f.homeCartItems?.itemImage ?: "",
                f.homeCartItems?.itemPrice ?: defaultPrice,
                f.homeCartItems?.itemCalories ?: ""
            )
            (f.activity as MainActivity).navigateToRoute(
                CartNavigationEvent.LOCATION_TO_CART, bundle, f
            )
        } else {
            val menuItem = f.homeTileMenuItem
            // True when a home tile item exists but is not among the selected items
            val isMissingItem = if (menuItem != null) {
                // A non-list value under "item" throws ClassCastException. A missing list counts
                // as not containing the item, so a home tile with no selection gives isMissingItem
                // = true.
                val selectedItems = f.viewModel.selectionMap["item"] as List<*>?
                selectedItems?.contains(menuItem.menuItemId) != true
            } else false

            if (isMissingItem) {
                LocationFragment.handleMissingMenuItem(f)
            } else {
                // This is a standalone main-dispatcher scope that is not tied to the fragment.
                // Because launch only schedules the work, the navigation in the when below is
                // issued before fetchLocationDetails begins.
                CoroutineScope(Dispatchers.Main).launch {
                    fetchLocationDetails(details, bundle, f, isCartFlow)
                }
                when (fromDest) {
                    "navigate_from_full_menu_to_location",
                    "navigate_from_menu_to_location" -> {
                        // The cart-change event is used only when the current-destination check
                        // against cartFragment passes. Otherwise the menu-to-cart event is used.
                        if (MoneyFormatter.isCurrentDestination(
                                UiHelpers.findNavController(f),
                                R.id.cartFragment
                            )
                        ) {
                            (f.activity as MainActivity).navigateToRoute(
                                CartNavigationEvent.CHANGE_LOCATION_TO_CART, bundle, f
                            )
                        } else {
                            (f.activity as MainActivity).navigateToRoute(
                                CartNavigationEvent.MENU_LOCATION_TO_CART, bundle, f
                            )
                        }
                    }

                    "navigate_from_cart_to_location" -> {
                        (f.activity as MainActivity).navigateToRoute(
                            CartNavigationEvent.CHANGE_LOCATION_TO_CART, bundle, f
                        )
                    }

                    "navigate_from_recent_items_to_location" -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            fetchNavigateToCart(f, bundle)
                        }
                    }

                    "navigate_from_menu_builder_to_location" -> {
                        (f.activity as MainActivity).navigateToRoute(
                            CartNavigationEvent.LOCATION_TO_CART_POP_UP_TO_MENU, bundle, f
                        )
                    }

                    else -> {
                        // For example, arriving from home with navFromHome other than CART and no
                        // home tile lands here. Any pending address ids are cleared before going
                        // to the cart.
                        f.viewModel.pendingAddressIds?.clear()
                        (f.activity as MainActivity).navigateToRoute(
                            CartNavigationEvent.LOCATION_TO_CART, bundle, f
                        )
                    }
                }
            }
        }
    }

}
