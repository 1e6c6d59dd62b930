/*
 * If the email is verified, starts placing the order and returns at once. Otherwise it checks
 * whether the location can take an order and clears the processing flag afterwards.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.launch

internal suspend fun CheckoutViewModel.PausedStateCheck(serviceId: Int, serviceType: ServiceType) {
    if (isEmailVerified.value) {
        viewModelScope.launch {
            OrderUser()
        }
        return
    }

    val response = locationUseCase.checkLocation(serviceId, serviceType)

    if (response.status == ResultStatus.SUCCESS) {
        mutableLocationSignal.value = response.data!!
    } else {
        // Place order is enabled only when the error list holds a location is_paused error. Any
        // other failure is reported as a server error.
        val hasPausedError = response.listData
            ?.filter { error ->
                error.source?.entity == "location"
                        && error.source?.code == "is_paused"
            }
            ?.isNotEmpty() == true

        isPlaceOrderEnabled.value = hasPausedError

        if (!isPlaceOrderEnabled.value) {
            onServerError(response.message, true)
        }
    }

    isProcessingOrder.value = false
}
