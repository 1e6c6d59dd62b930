/*
 * Moves currentLocation to new coordinates and stores the result as JSON under the location info
 * key.
 */
package app.checkout

import androidx.datastore.preferences.core.edit
import app.constants.PreferenceKeys
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import com.google.gson.Gson

internal suspend fun CheckoutViewModel.updateLocationJsonContinuation(location: GeoLocationCoordinates) {
    currentLocation = currentLocation?.copy(
        userLat = location.lat,
        userLng = location.lng
    )

    // If currentLocation is null, the copy is skipped, and Gson writes the JSON literal null,
    // which is then stored.
    val updatedLocationJson = Gson().toJson(currentLocation)
    dataStore.edit {
        it[PreferenceKeys.locationInfoKey] = updatedLocationJson
    }
}
