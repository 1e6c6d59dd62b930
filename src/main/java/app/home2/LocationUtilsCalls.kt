package app.home2

import app.location2.LocationUtils
import com.welriro.welriro.android.app.ui.location.models.LocationDetails

/** LocationUtils' nearby grouping in the call form that `fetchServiceableLocations` uses. */
fun LocationUtils.groupNearbyLocations(locations: List<LocationDetails>, latitude: Double, longitude: Double) =
    locations.groupNearbyLocations(latitude, longitude)
