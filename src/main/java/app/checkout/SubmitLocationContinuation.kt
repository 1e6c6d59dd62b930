/*
 * Submits a chosen location while isProcessingOrder is raised. It checks isPaymentSheetOpen,
 * fetches the location's details by id, and passes them to LocationUtils.selectLocation with
 * viewModelScope and dataStore. isProcessingOrder is cleared on all three exit paths.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import app.location2.LocationUtils
import com.welriro.welriro.android.app.util.CurrentLocationInfo

internal suspend fun CheckoutViewModel.submitLocationContinuation(
    locationInfo: CurrentLocationInfo,
    successValue: (Any?) -> Unit,
    errorValue: () -> Unit,
) {
    isProcessingOrder.setValue(true)

    val isChecked = isPaymentSheetOpen()
    // When the check fails, onCheckFailed runs and no fetch is made.
    if (!isChecked) {
        onCheckFailed()
        isProcessingOrder.setValue(false)
        return
    }

    val response = locationUseCase.fetchLocationDetails(locationInfo.locationId.toString())
    val locationDetails = response.first

    // A null detail is treated as a failed fetch; errorValue runs first, then response.second goes
    // to onServerError.
    if (locationDetails == null) {
        errorValue()
        onServerError(response.second, true)
        isProcessingOrder.setValue(false)
    } else {
        locationDetails.apply {
            // The user-entered fields replace the fetched ones only when isSmsSent is false;
            // otherwise the details are kept as returned.
            if (!isSmsSent) {
                name = locationInfo.name
                address1 = locationInfo.addressLine1
                address2 = locationInfo.addressLine2
                city = locationInfo.city
                state = locationInfo.state
                zip = locationInfo.zip

                deliveryUserNote = locationInfo.note
                userLat = locationInfo.userLat
                userLng = locationInfo.userLng
            }
        }

        LocationUtils.selectLocation(
            locationDetails, isSmsSent, successValue,
            viewModelScope, dataStore, null
        )
        isProcessingOrder.setValue(false)
    }
}
