package app.location.address

import app.location.service2.LocationRepository
import app.network3.DataWrapper
import app.orderhistory2.OrderHistoryMapper
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryApiRequest
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The names under which this package's lookup coroutines (FetchAddress, FetchAddressLocationCoroutine,
 * FetchLocationByIdCoroutine, FetchOrderHistoryCoroutine, LoadDeliveryAddressAction) call the repository's and the
 * mappers' requests that do that work.
 */

/** Saves the changes of the saved address [requestCode] (its id). */
suspend fun LocationRepository.fetchAddress(requestCode: Int, request: AddressApiRequest): DataWrapper<Any?> =
    getZoneLocationForAddress(requestCode, request)

/** Adds the address to the user's saved ones. */
suspend fun LocationRepository.requestAddress(addressRequest: AddressApiRequest): DataWrapper<Any?> =
    getLocationForAddress(addressRequest)

suspend fun LocationRepository.fetchLocationById(locationId: Int): DataWrapper<Any?> = getLocationById(locationId)

/** The first page of the user's orders. */
suspend fun OrderHistoryMapper.fetchOrderHistory(reOrderHistoryRequest: OrderHistoryApiRequest) =
    fetchOrderHistory(reOrderHistoryRequest, null)

fun GetDeliveryAddressByLocationUiModel.isServiceable(): Boolean = isServiceable

/** Hands a delivery answer to the screens that show it (LocationViewModel.getAddressApiResponse). */
fun MutableStateFlow<GetDeliveryAddressByLocationUiModel>.record(answer: GetDeliveryAddressByLocationUiModel) {
    value = answer
}

/** The cart's quantity change as ToggleLocationSelections calls it: [commitToBackend] is the change's `increase`. */
suspend fun app.cart6.CartInteractor.changeItemQuantity(value: app.cart3.CartItemUIModel, commitToBackend: Boolean) =
    changeItemQuantity(value, increase = commitToBackend)
