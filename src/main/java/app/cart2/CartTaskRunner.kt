/*
 * Bundles four no-argument callbacks selected by id, and arg, receiver and state change type with
 * id. Id 0 empties the cart and then launches CartBlock in the view model scope. It also launches
 * a RefreshSuspendCoroutine in the receiver scope to hide the sheet. Ids 1 and 2 pass a chosen
 * place, or coordinates with an address, to callbacks. Any other id launches LoadSuspend with the
 * sheet state and resets the order history fragment.
 */
package app.cart2

import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.lifecycle.viewModelScope
import app.cart3.CartItemUIModel
import app.cart7.CartBlock
import app.cart7.CartViewModel
import app.location.address.LocationViewModel
import app.reorder.details.LoadSuspend
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CartTaskRunner(
    private val arg: Any?,
    private val receiver: Any?,
    private val state: Any?,
    private val id: Int
) : () -> Unit {

    /**
     * This constructor puts the fragment in arg, the scope in receiver and the sheet state in
     * state. Id 3 then reaches the else branch.
     */
    constructor(scope: kotlinx.coroutines.CoroutineScope, sheetState: H2_2, fragment: OrderHistoryFragment) : this(fragment, scope, sheetState, 3)

    override fun invoke() {
        when (id) {
            0 -> {
                val viewModel = arg as CartViewModel
                val cartItems = viewModel.cartItems
                // When cartItems is null the result is null and no removal happens. A missing
                // "item" entry matches no item, because the == true check treats null as false.
                val promoProductIds: ArrayList<CartItemUIModel>? =
                    if (cartItems != null) {
                        val promoItems = ArrayList<CartItemUIModel>()
                        for (cartItem in cartItems) {
                            if (viewModel.promoRequestMap["item"]
                                    ?.contains(cartItem.menuItemId) == true
                            ) {
                                promoItems.add(cartItem)
                            }
                        }
                        promoItems
                    } else {
                        null
                    }

                promoProductIds?.forEach {
                    viewModel.removeCartItem(it, false)
                }
                // The whole list is cleared after the promo removals, so items that are not promo
                // items are dropped as well.
                viewModel.cartItems?.clear()
                viewModel.viewModelScope.launch(block = CartBlock(viewModel))
                val refresh = RefreshSuspendCoroutine(state as H2_2)
                (receiver as CoroutineScope).launch(block = refresh)
            }
            1 -> {
                val locationViewModel = arg as LocationViewModel
                val hit = receiver as PlacesAutoCompleteUiModel
                // The place is stored in selectedPlace before the callback in state receives the
                // same hit.
                locationViewModel.selectedPlace.value = hit
                (state as Function1<PlacesAutoCompleteUiModel, Unit>).invoke(hit)
            }
            2 -> {
                val coordinates = receiver as GeoLocationCoordinates
                val formattedAddress = state as String
                (arg as (GeoLocationCoordinates, String) -> Unit).invoke(coordinates, formattedAddress)
            }
            else -> {
                // launch returns at once, so resetState may run before LoadSuspend's body does.
                val load = LoadSuspend(state as H2_2)
                (receiver as CoroutineScope).launch(block = load)
                (arg as OrderHistoryFragment).resetState()
            }
        }
    }
}
