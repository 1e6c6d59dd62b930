/*
 * Optional latitude/longitude, zoom defaulting to 16, and a distance-recalculation flag.
 */
package com.welriro.welriro.android.app.ui.location.models

data class GeoCoordinates(
    val lat: Double? = null,
    val lng: Double? = null,
    val zoomLevel: Float = 16f,
    val shouldReCalculateDistance: Boolean = false,
)
