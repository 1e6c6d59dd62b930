/*
 * Reads the first preferences snapshot and records the last-seen time only when the logged-in flag
 * is true, skipping it when the flag is missing or false.
 */
package app.inject

import kotlinx.coroutines.flow.first
import app.constants.PreferenceKeys
import com.welriro.welriro.android.app.MainActivity

class StartupCheckJob(private val activity: MainActivity) {
    suspend fun run() {
        if (activity.dataStore.data.first()[PreferenceKeys.isLoggedInKey] == true) {
            MainActivity.recordLastSeenTime(activity)
        }
    }
}
