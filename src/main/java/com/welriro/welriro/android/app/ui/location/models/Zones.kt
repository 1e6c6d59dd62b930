package com.welriro.welriro.android.app.ui.location.models

import com.google.gson.annotations.SerializedName

/**
 * One corner of a location's delivery zone; a zone is a list of these. locationID has no
 * annotation and defaults to -1, as in Hours.
 */
data class Zones(
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lng")
    var lng: Double? = null,
    var locationID: Int = -1,
) {
    var id: Int = 0
}
