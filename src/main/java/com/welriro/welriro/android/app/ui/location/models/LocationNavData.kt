/*
 * Holds a location, a flag for whether it is a pickup, and a string naming where navigation came
 * from.
 */
package com.welriro.welriro.android.app.ui.location.models

data class LocationNavData(
    val isPickUp: Boolean,
    val locationDetails: LocationDetails,
    val navigateFrom: String
)
