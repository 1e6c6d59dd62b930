/*
 * Fetches an address for the request, publishes the response to addressResult, reloads the current
 * location, then clears the address loading flag.
 */
package app.location.address

import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest

class FetchAddress(
    private val viewModel: LocationViewModel,
    private val requestCode: Int,
    private val request: AddressApiRequest,
)
{
    suspend fun run()
    {
        val resp = viewModel.useCase.repository.fetchAddress(requestCode, request)
        viewModel.addressResult.value = resp
        viewModel.loadCurrentLocation()
        viewModel.setAddressLoading(false)
    }
}
