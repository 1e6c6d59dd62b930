/*
 * Validates an order for a chosen location and turns the result into UI state: a loading flag, a
 * cart price recalculation event, and either a forwarded event bundle or a pending dialog. Failure
 * dialogs carry a retry action that relaunches this same function in the view model scope with the
 * same arguments.
 */
package app.location.address

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.cart3.CartItemUIModel
import app.cart7.ErrorSnackBarData
import app.constants.CartErrorCodes
import app.constants.CartEvent
import app.home.HomeCartItems
import app.ui.lambdas2.ServiceUnavailableDialogTitle
import app.ui.lambdas2.SimultaneousOrderDialogTitle
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import kotlinx.coroutines.launch

internal suspend fun ValidateOrderCoroutine(
    viewModel: LocationViewModel,
    locationDetails: LocationDetails,
    savedAddress: HomeCartItems?,
    cartItem: CartItemUIModel?,
    eventBundle: Bundle,
) {
    // This is set before the early return, so the selection changes even when there is nothing to
    // validate.
    viewModel.selectedLocation.value = locationDetails
    if (viewModel.addresses.value.isEmpty() && savedAddress == null && cartItem == null) {
        return
    }

    viewModel.loading.value = true
    val response = viewModel.validateOrder(
        viewModel.addresses.value,
        locationDetails,
        savedAddress,
        cartItem,
    )

    // A price-change message means the cart prices have to be recalculated.
    var priceChange = false
    // Any one price-change message sets the flag; return@forEach only skips ahead to the next
    // message.
    response.listData?.forEach { message ->
        if (message.message?.let { CartErrorCodes.isPriceChangeCode(it) } == true) {
            priceChange = true
            return@forEach
        }
    }

    if (priceChange) {
        // The event is emitted while loading is still shown, before the response code is handled.
        viewModel.eventBus.emit(CartEvent.RECALCULATE_CART_ITEM_PRICE)
    }

    viewModel.loading.value = false
    when (response.code) {
        200 -> {
            viewModel.pendingDialog = null
            viewModel.showDialog.value = false
            viewModel.ordersHistoryFlow.value = eventBundle
        }
        // If cartItems is not empty, code 406 does nothing more. If it is empty, a price change
        // counts as success; otherwise the simultaneous order dialog is shown.
        406 -> {
            if (viewModel.cartItems.isEmpty()) {
                if (priceChange) {
                    viewModel.ordersHistoryFlow.value = eventBundle
                    viewModel.pendingDialog = null
                    viewModel.showDialog.value = false
                } else {
                    viewModel.pendingDialog = ErrorSnackBarData(
                        { SimultaneousOrderDialogTitle(response) },
                        {
                            viewModel.viewModelScope.launch {
                                ValidateOrderCoroutine(viewModel, locationDetails, savedAddress, cartItem, eventBundle)
                            }
                        },
                        false,
                    )
                    viewModel.showDialog.value = true
                }
            }
        }
        else -> {
            // The tag is written into the shared bundle, so a retry that later succeeds forwards
            // the bundle still carrying it.
            eventBundle.putString("EventType", "VALIDATE_ORDER")
            viewModel.pendingDialog = ErrorSnackBarData(
                { ServiceUnavailableDialogTitle(response) },
                {
                    viewModel.viewModelScope.launch {
                        ValidateOrderCoroutine(viewModel, locationDetails, savedAddress, cartItem, eventBundle)
                    }
                },
                false,
            )
            viewModel.showDialog.value = true
        }
    }
}
