/*
 * Reads the saved location JSON from the preferences store and logs it to Crashlytics. It then
 * decodes the JSON with Gson into the shared holder and passes the holder's value to the optional
 * callback.
 */
package app.location2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.constants.PreferenceKeys
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

class LocationLoader(private val repository: DataStore<Preferences>, private val locationHolder: Ref.ObjectRef<CurrentLocationInfo?>, private val onLoaded: ((Any?) -> Unit)?) {

    suspend fun load() {
        val current = repository.data.first()
        val location = current[PreferenceKeys.locationInfoKey]
        // With no saved key, the empty string reaches Gson, which returns null, so both the holder
        // and the callback receive null.
        val locationInfo = location ?: ""
        FirebaseCrashlytics.getInstance().log("loc $locationInfo")
        val gson = Gson()
        val currentLocationInfo = gson.fromJson<CurrentLocationInfo>(locationInfo, CurrentLocationInfo::class.java)
        locationHolder.element = currentLocationInfo
        onLoaded?.invoke(locationHolder.element)
    }
}
