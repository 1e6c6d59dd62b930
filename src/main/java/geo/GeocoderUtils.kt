package geo

import android.content.Context
import android.location.Geocoder
import java.util.Locale

object GeocoderUtils {
    /** The postal code at the coordinates, or "" when the device's geocoder knows none. */
    @Suppress("DEPRECATION")
    fun postalCodeFor(context: Context, latitude: Double, longitude: Double): String = try {
        Geocoder(context, Locale.US).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.postalCode ?: ""
    } catch (e: Exception) {
        ""
    }
}
