package location

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.location2.LocationUtils
import com.welriro.welriro.android.app.util.CurrentLocationInfo

/** The location the user ordered from last, as the app stored it; null when none is chosen. */
object CurrentLocationStore {
    suspend fun getCurrentLocation(dataStore: DataStore<Preferences>): CurrentLocationInfo? =
        LocationUtils.readSavedLocation(dataStore)
}
