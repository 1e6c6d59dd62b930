/*
 * Sets the delivery note state for checkout. For delivery orders, it loads the user's saved
 * addresses and takes the delivery instruction of the first one that matches the current location
 * on all five address fields, ignoring case. A failed load falls back to the location's own note.
 * Other service types use that note directly. An empty string is used wherever no note is found.
 */
package app.checkout

import app.dressing.AddressComparator
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.util.CurrentLocationInfo

class DeliveryNoteLoader(
    private val serviceType: ServiceType,
    private val locationInfo: CurrentLocationInfo?,
    private val viewModel: CheckoutViewModel,
) {
    suspend fun run() {
        if (serviceType == ServiceType.DELIVERY) {
            // Null location fields become empty strings, so a missing location matches only a
            // saved address whose five fields are all empty.
            val getAddressModel =
                UserAddressesUiModel(
                    address1 = locationInfo?.addressLine1 ?: "",
                    address2 = locationInfo?.addressLine2 ?: "",
                    state = locationInfo?.state ?: "",
                    city = locationInfo?.city ?: "",
                    zip = locationInfo?.zip ?: ""
                )

            val response =
                viewModel.locationInteractor.getUserAddresses()

            if (response.status == ResultStatus.SUCCESS) {
                val addresses = response.data
                if (addresses != null) {
                    // Saved address matching the current location, compared case-insensitively
                    val matchingAddress =
                        addresses
                            .sortedWith(AddressComparator(3))
                            .firstOrNull { addr ->
                                addr.address1.lowercase() ==
                                        getAddressModel.address1.lowercase() &&
                                        addr.address2.lowercase() ==
                                        getAddressModel.address2.lowercase() &&
                                        addr.state.lowercase() ==
                                        getAddressModel.state.lowercase() &&
                                        addr.city.lowercase() ==
                                        getAddressModel.city.lowercase() &&
                                        addr.zip.lowercase() ==
                                        getAddressModel.zip.lowercase()
                            }
                    // With no match, the note is empty rather than the location's note; a
                    // successful call with null data leaves the state unchanged.
                    viewModel.deliveryNoteState.value =
                        matchingAddress?.deliveryInstruction ?: ""
                }
            } else {
                viewModel.deliveryNoteState.value =
                    locationInfo?.note ?: ""
            }
        } else {
            viewModel.deliveryNoteState.value =
                locationInfo?.note ?: ""
        }
    }
}
