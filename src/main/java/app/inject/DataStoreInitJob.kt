/*
 * Applies a FlagClearer update to the activity's preferences data store from a suspending call.
 */
package app.inject

import app.datastore.updatePreferences
import com.welriro.welriro.android.app.MainActivity

class DataStoreInitJob(private val activity: MainActivity) {
    suspend fun run() {
        activity.dataStore.updatePreferences(FlagClearer(2, null))
    }
}
