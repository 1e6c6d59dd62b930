/*
 * One Function1 class serves twelve branches: kind selects the branch, and target holds the
 * captured object, cast per branch to a fragment, a state, a list or a function. Some branches
 * return a value: the scroll amount consumed, a node wrapper, the retainAll result or a transition
 * value. All other branches return Unit. The address branch picks one of three navigation paths
 * based on where the location screen was opened from.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.cart5.AddMenuItemToCart
import address.LocationArgsInitializerAlt
import app.model.RecentOrderItemUiModel
import app.ui.callbacks3.FragmentActionLambda
import app.ui.handlers.BundleActionLambda
import app.constants.NavigationData
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddAddressFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import com.welriro.welriro.android.app.util.openSocialMediaLink
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.ScrollState

class UiActionHandler(val target: Any, val kind: Int) : Function1<Any, Any> {
    @Override
    override fun invoke(p0: Any) : Any {
        val unit = Unit
        when (kind) {
            0 -> {
                // Consumes a scroll delta: the stored sub-pixel remainder e is added back and the
                // target is clamped to [0, d.Q()]. Whole pixels are then applied, and the leftover
                // fraction is saved in e.
                var move = (p0 as Number).toFloat()
                val holder = target as ScrollState
                val position = holder.a.Q() + move + holder.e
                val clamped = position.coerceIn(0f, holder.d.Q().toFloat())
                val cameraMoved = position != clamped
                val effective = clamped - holder.a.Q()
                // For example, with value 10, e 0.3, max 100 and move 5.4: the target is 15.7 and
                // effective is 5.7, which rounds to 6, so the value becomes 16 and e becomes -0.3.
                val whole = Math.round(effective)
                holder.a.R(holder.a.Q() + whole)
                holder.e = effective - whole
                // When clamping takes effect, only the amount actually applied is returned, so the
                // caller treats the rest as unconsumed; at value 100 of max 100, a move of 5
                // returns 0.
                if (cameraMoved) move = effective
                return move
            }
            1 -> {
                val message = p0 as String
                val fragment = target as LoyaltyFragment
                fragment.showErrorMessage(message, DerivedStateLambda(fragment, 2))
            }
            2 -> {
                val details = p0 as LocationDetails
                val update = target as Function3<LocationDetails, Boolean, Boolean, Unit>
                // Forwards the details with the fixed flags true and false.
                update.invoke(details, true, false)
            }
            3 -> {
                val order = p0 as RecentOrderItemUiModel
                val fragment = target as MyItemsFragment
                val ctx = fragment.requireContext()
                // When online, the recent order's item is added to the cart inside viewModelScope;
                // when offline, loadItems runs instead.
                if (fragment.isNetworkAvailable(ctx)) {
                    val vm = fragment.viewModel
                    vm.viewModelScope.launch(block = AddMenuItemToCart(order, vm, fragment.requireContext()))
                } else {
                    fragment.loadItems()
                }
            }
            4 -> {
                val node = target as O.Y_2
                // p0 is ignored, and the result is built from the captured node alone.
                return K.B_2(node)
            }
            5 -> {
                val methodId = (p0 as Number).toInt()
                val fragment = target as CheckoutFragment
                // The chosen method and the current order are both stored on paymentViewModel
                // before openPaymentMethods is called.
                fragment.paymentViewModel.selectedMethodId = methodId
                val order = fragment.checkoutViewModel.currentOrder()
                fragment.paymentViewModel.pendingOrder = order
                fragment.openPaymentMethods()
            }
            6 -> {
                val link = p0 as String
                val fragment = target as OrderConfirmationFragment
                fragment.openSocialMediaLink(link)
            }
            // Keeps only the elements of p0 that also appear in target, and returns whether p0
            // changed.
            7 -> return (p0 as MutableList<Any?>).retainAll(target as Collection<Any?>)
            8 -> {
                // Kinds 8 and 9 do the same thing for the add and edit address fragments: copy the
                // flag into booleanState.
                val stored = p0 as Boolean
                val fragment = target as AddAddressFragment
                fragment.booleanState.value = stored
            }
            9 -> {
                val location = p0 as Boolean
                val fragment = target as EditAddressFragment
                fragment.booleanState.value = location
            }
            10 -> {
                val address = p0 as UserAddressesUiModel
                val fragment = target as LocationFragment
                // Nothing happens when the view model holds no current location details.
                val details = fragment.viewModel.locationDetails.d() as LocationDetails?
                if (details != null) {
                    // The chosen saved address is copied into the existing details object in
                    // place, so every later step works with that same object.
                    details.address1 = address.formattedAddress1
                    details.address2 = address.address2
                    details.city = address.city
                    details.state = address.state
                    details.zip = address.zip
                    details.deliveryUserNote = address.deliveryInstruction
                    val bundle = Bundle()
                    if (fragment.navigatedFrom == "CATEGORY") {
                        // Coming from CATEGORY, the code only updates the location and passes the
                        // empty bundle to FragmentActionLambda(11, ...) as the callback; the
                        // details are not put into the bundle.
                        fragment.viewModel.updateLocation(details, true, null, FragmentActionLambda(11, bundle, fragment))
                    } else if (fragment.navigatedFrom == "CART" || fragment.navigatedFrom == "BUILDER") {
                        bundle.putParcelable("location_details", details)
                        // Coming from CART or BUILDER, is_pickup follows the selected tab.
                        bundle.putBoolean("is_pickup", fragment.viewModel.selectedTab.value == LocationTabs.PICKUP)
                        fragment.viewModel.setAddressSelected(true)
                        // Only this path forwards navigationTarget and navigationExtras; the path
                        // with a non-empty cart passes null for both.
                        fragment.viewModel.navigateWithLocation(details, bundle, fragment.navigationTarget, fragment.navigationExtras)
                    } else {
                        bundle.putParcelable("location_details", details)
                        bundle.putBoolean("is_pickup", fragment.viewModel.selectedTab.value == LocationTabs.PICKUP)
                        // With items in the cart, the screen navigates on at once as a delivery;
                        // with an empty cart, it only updates the location and passes address.id
                        // and a BundleActionLambda callback.
                        if (!fragment.viewModel.cartItems.value.isEmpty()) {
                            if (fragment.navigationData?.navigationKey == "navigate_from_cart_to_location") {
                                val nav = NavigationData("navigation_from_location_cart", "delivery", details)
                                // This runs in a standalone scope on Dispatchers.Main, and only
                                // when the navigation key shows the screen was opened from the
                                // cart.
                                CoroutineScope(Dispatchers.Main).launch(block = LocationArgsInitializerAlt(fragment, nav))
                            }
                            // The service type, the selection flag and the address id are all set
                            // before navigateWithLocation is called.
                            fragment.viewModel.serviceType = ServiceType.DELIVERY
                            fragment.viewModel.setAddressSelected(true)
                            fragment.viewModel.selectedAddressId = address.id
                            fragment.viewModel.navigateWithLocation(details, bundle, null, null)
                        } else {
                            fragment.viewModel.updateLocation(details, false, address.id, BundleActionLambda(4, fragment, bundle))
                        }
                    }
                }
            }
            else -> {
                // Works the same way as MultiActionLambda kind 9, but reads node.s and node.t and
                // falls back to ui.fling.T_2.c; every kind above 10 also lands here.
                val requested = p0 as z.s0_2
                val node = target as ui.fling.Y_2
                return when {
                    requested.b(EnterExitState.PreEnter, EnterExitState.Visible) -> {
                        val enter = (node.s as y.a0_2).b
                        enter.b?.b ?: ui.fling.T_2.c
                    }
                    requested.b(EnterExitState.Visible, EnterExitState.PostExit) -> {
                        val exit = (node.t as y.c0_2).c
                        exit.b?.b ?: ui.fling.T_2.c
                    }
                    else -> ui.fling.T_2.c
                }
            }
        }
        return unit
    }
}
