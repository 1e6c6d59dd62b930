/*
 * Requests an address from the repository, stores the response, then confirms the selected
 * location and clears the address loading flag, in that order.
 */
package app.location.address

import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest

internal suspend fun FetchAddressLocationCoroutine(
    viewModel: LocationViewModel,
    addressRequest: AddressApiRequest,
) {
    val response = viewModel.locationInteractor.repository.requestAddress(addressRequest = addressRequest)
    viewModel.locationResult.value = response
    viewModel.confirmSelectedLocation()
    viewModel.setAddressLoading(false)
}
