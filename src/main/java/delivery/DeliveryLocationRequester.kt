package delivery

import com.welriro.welriro.android.app.ui.location.models.DeliveryLocationByAddressRequest

/** Takes the address that a place lookup produced and asks which restaurants deliver there. */
interface DeliveryLocationRequester {
    fun requestByAddress(request: DeliveryLocationByAddressRequest)
}
