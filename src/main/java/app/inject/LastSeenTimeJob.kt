/*
 * Runs one ResetFlagContinuation update on the activity's preferences data store. An IOException
 * from that write is logged under the activity's tag and not rethrown, but any other exception
 * still reaches the caller.
 */
package app.inject

import app.datastore.updatePreferences
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.util.LogUtil
import java.io.IOException

class LastSeenTimeJob(private val activity: MainActivity) {
    suspend fun run() {
        try {
            val dataStore = activity.dataStore
            dataStore.updatePreferences(ResetFlagContinuation(2, null))
        } catch (e: IOException) {
            LogUtil.d(activity.logTag, "Data store last seen time insertion failed")
        }
    }
}
