package com.welriro.welriro.android.app.ui.location.models

/** The request as the address lookup's failure listener makes it from the typed text alone. */
fun DeliveryLocationByAddressRequest(streetAddress: String, locality: String, region: String, postalCode: String) =
    DeliveryLocationByAddressRequest(address1 = streetAddress, city = locality, state = region, zip = postalCode)
