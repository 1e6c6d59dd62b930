/*
 * Writes each location's straight-line distance in miles from the given coordinates onto the
 * location itself, leaving the list order unchanged.
 */
package app.location.address

import android.location.Location
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import com.welriro.welriro.android.app.ui.location.models.LocationDetails

class SortLocationsByDistance(
    private val viewModel: LocationViewModel,
    private val coordinates: GeoLocationCoordinates?,
    private val locations: List<LocationDetails>?,
)
{
    suspend fun run()
    {
        // With no list passed, works on a copy of locationsState that is published back at the
        // end.
        val source = locations ?: viewModel.locationsState.value.toMutableList()
        // Null coordinates leave every distance untouched.
        coordinates?.let {
            val lt = it.lat
            val ln = it.lng
            val origin = Location("location").apply {
                latitude = lt
                longitude = ln
            }
            for (location in source)
            {
                val lat = location.lat
                val lng = location.lng
                val target = Location("location").apply {
                    latitude = lat
                    longitude = lng
                }
                // metres to miles
                val newDistance = origin.distanceTo(target) * 0.00062137119
                location.distanceFrmCurrentLocation = newDistance
            }
        }
        // A caller-supplied list is only updated in place, never published.
        if (locations == null)
        {
            viewModel.locationsState.value = source
        }
    }
}
