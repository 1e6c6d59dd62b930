/*
 * When an address lookup task fails, retries the search through the view model using only the
 * typed address text as the street, with locality, region and postal code left blank.
 */
package app.location.address

import com.welriro.welriro.android.app.ui.location.models.DeliveryLocationByAddressRequest
import com.google.android.gms.tasks.OnFailureListener

class AddressLookupFailureListener(
    val address: String,
    val viewModel: LocationViewModel,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        viewModel.searchAddress(
            DeliveryLocationByAddressRequest(
                streetAddress = address,
                locality = "",
                region = "",
                postalCode = "",
            ),
        )
    }
}
