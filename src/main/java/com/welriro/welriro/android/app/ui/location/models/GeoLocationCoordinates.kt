/*
 * Required latitude and longitude pair; unlike GeoCoordinates, neither value may be null.
 */
package com.welriro.welriro.android.app.ui.location.models

data class GeoLocationCoordinates(
    val lat: Double,
    val lng: Double
)
