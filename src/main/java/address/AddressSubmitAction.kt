/*
 * Runs the address screen's submit step as a no-argument callback that routes the user onward from
 * AddressFragment's state. It first branches on the view model's checkServiceable(). In the false
 * branch it also updates the default address and searches for the submitted request before
 * routing. Both branches then route by navFromHome in one of three ways: open the menu route with
 * category extras, publish a navigation event or navigate, or publish a logged-in event and go
 * back. The supplied bundle is changed in place and handed to navigateToRoute.
 */
package address

import address.AddressEventPublishCoroutine.addressEventPublishCoroutine
import address.LoggedInNavigationEventCoroutine.loggedInNavigationEventCoroutine
import address.LoggedInNavigationEventCoroutineAlt.loggedInNavigationEventCoroutineAlt
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.constants.CartNavigationEvent
import app.constants.NavigationData
import viewmodel.screenRefreshAction

/**
 * Takes the fragment, the submitted request, the navigation bundle and the location details at
 * construction, and reads them only when invoke runs.
 */
class AddressSubmitAction(
    private val addressFragment: AddressFragment,
    private val request: AddressApiRequest,
    private val bundle: Bundle,
    private val details: LocationDetails
) : Function0<Unit> {
    override fun invoke() {
        val fragment = addressFragment
        if (fragment.viewModel.checkServiceable()) {
            // Worked case: navFromHome "CATEGORY" adds the category id and two true flags to the
            // bundle, then opens ADD_ADDRESS_TO_MENU with that bundle.
            if (fragment.navFromHome == "CATEGORY") {
                bundle.putString(
                    "home_nav_category_id",
                    fragment.homeNavCategoryId
                )
                bundle.putBoolean(
                    "nav_from_home",
                    true
                )
                bundle.putBoolean(
                    "nav_from_home_to_category",
                    true
                )
                (fragment.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.ADD_ADDRESS_TO_MENU,
                    bundle,
                    fragment
                )
            } else if (fragment.navFromHome != "CART" && fragment.navFromHome != "BUILDER") {
                // Reached when navFromHome is anything but CATEGORY, CART or BUILDER, including
                // null, because null compares unequal to each of those strings.
                val navigateFrom: String? = fragment.navigateFrom
                // Only the cart-to-location origin publishes instead of navigating. The publish
                // runs in a new main-thread scope and the refresh runs in the view model's scope,
                // so the two are not ordered against each other.
                if (navigateFrom != null && navigateFrom == "navigate_from_cart_to_location") {
                    CoroutineScope(Dispatchers.Main).launch {
                        loggedInNavigationEventCoroutineAlt(details, fragment)
                    }
                    fragment.viewModel.viewModelScope.launch {
                        screenRefreshAction(fragment.viewModel)
                    }
                } else {
                    (fragment.activity as MainActivity).navigateToRoute(
                        CartNavigationEvent.ADD_ADDRESS_TO_MENU,
                        bundle,
                        fragment
                    )
                }
            } else {
                // Covers navFromHome CART or BUILDER. launch returns at once, so the publish is
                // not guaranteed to have run when the back press on the next line is dispatched.
                CoroutineScope(Dispatchers.Main).launch {
                    loggedInNavigationEventCoroutine(details, fragment)
                }
                (fragment.activity as MainActivity).onBackPressedDispatcher.onBackPressed()
            }
        } else {
            // Not-serviceable branch. With a default address on file, an optional default update
            // comes before the search; without one, only the search runs.
            val defaultUserAddress = fragment.defaultUserAddress

            if (defaultUserAddress != null) {
                // Copies the stored default address with each null field replaced by "" and the
                // last argument set to false; for example, a null company becomes an empty string.
                val addressApiRequestDefault = AddressApiRequest(
                    defaultUserAddress.name ?: "",
                    defaultUserAddress.company ?: "",
                    defaultUserAddress.address1 ?: "",
                    defaultUserAddress.address2 ?: "",
                    defaultUserAddress.city ?: "",
                    defaultUserAddress.state ?: "",
                    defaultUserAddress.zip ?: "",
                    defaultUserAddress.deliveryInstruction ?: "",
                    false
                )
                // requestAddress is called with the old default's id and this copy only when the
                // submitted request's isDefault is true. The search below runs either way.
                if (request.isDefault) {
                    fragment.viewModel.requestAddress(
                        defaultUserAddress.id,
                        addressApiRequestDefault
                    )
                }
                fragment.viewModel.searchAddress(request)
            } else {
                fragment.viewModel.searchAddress(request)
            }

            // Same CATEGORY routing as in the serviceable branch, on the same bundle.
            if (fragment.navFromHome == "CATEGORY") {
                bundle.putString(
                    "home_nav_category_id",
                    fragment.homeNavCategoryId
                )
                bundle.putBoolean(
                    "nav_from_home",
                    true
                )
                bundle.putBoolean(
                    "nav_from_home_to_category",
                    true
                )
                (fragment.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.ADD_ADDRESS_TO_MENU,
                    bundle,
                    fragment
                )
            } else if (fragment.navFromHome != "CART" && fragment.navFromHome != "BUILDER") {
                val navigateFrom: String? = fragment.navigateFrom
                // True when navigateFrom equals any of the three listed origin strings; for
                // example, navigate_from_menu_to_location passes. Null or any other value falls
                // through to the menu navigation.
                if (!navigateFrom.isNullOrEmpty() && navigateFrom == "navigate_from_cart_to_location" || navigateFrom == "navigate_from_menu_to_location" || navigateFrom == "navigate_from_full_menu_to_location") {
                    // Unlike the serviceable branch, this path publishes a delivery event that
                    // carries the details, and it neither navigates nor refreshes here.
                    val event = NavigationData(
                        "AddressFragment",
                        "delivery",
                        details
                    )
                    // Launched on Dispatchers.IO in a new scope; invoke returns without waiting
                    // for the publish.
                    CoroutineScope(Dispatchers.IO).launch {
                        addressEventPublishCoroutine(fragment, event)
                    }
                } else {
                    (fragment.activity as MainActivity).navigateToRoute(
                        CartNavigationEvent.ADD_ADDRESS_TO_MENU,
                        bundle,
                        fragment
                    )
                }
            } else {
                // Same CART/BUILDER path as above: the logged-in event is launched, then the back
                // press is dispatched immediately.
                CoroutineScope(Dispatchers.Main).launch {
                    loggedInNavigationEventCoroutine(details, fragment)
                }
                (fragment.activity as MainActivity).onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
