/*
 * Geocoder listener that stores each delivered address list in the shared reference for the caller
 * to read.
 */
package app.location2

import android.location.Address
import android.location.Geocoder
import kotlin.jvm.internal.Ref

class AddressListCallback(private val addressList: Ref.ObjectRef<List<Address>?>) : Geocoder.GeocodeListener {

    override fun onGeocode(addresses: MutableList<Address>) {
        addressList.element = addresses
    }
}
