/*
 * Runs one PreferenceClearer update on the activity's preferences data store. An IOException is
 * logged as an error with an empty tag instead of propagating, but other exceptions still reach
 * the caller.
 */
package app.inject

import app.datastore.updatePreferences
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.util.LogUtil
import java.io.IOException

class PermStoragePushJob(private val activity: MainActivity) {
    suspend fun run() {
        try {
            val dataStore = activity.dataStore
            dataStore.updatePreferences(PreferenceClearer(2, null))
        } catch (e: IOException) {
            LogUtil.e("", "Data store push perm storage failed")
        }
    }
}
