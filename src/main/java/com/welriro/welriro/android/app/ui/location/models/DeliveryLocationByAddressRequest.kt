/*
 * Holds the address fields for a request that looks up a delivery location, with Gson JSON keys
 * set by annotations.
 */
package com.welriro.welriro.android.app.ui.location.models

import com.google.gson.annotations.SerializedName

data class DeliveryLocationByAddressRequest(
    @SerializedName("address1")
    var address1: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("state")
    var state: String? = null,

    @SerializedName("zip")
    var zip: String? = null,

    var stateShortName: String? = null,
    var streetNumber: String? = null
)
