package app.inject

import app.flow.firstFlowValue
import app.constants.PreferenceKeys
import com.welriro.welriro.android.app.MainActivity

class StartupCheckJob(private val activity: MainActivity) {
    suspend fun run() {
        // Only the first snapshot is read; a missing or false flag skips recording.
        if (activity.getDataStore().data.firstFlowValue()[PreferenceKeys.isLoggedInKey] == true) {
            MainActivity.recordLastSeenTime(activity)
        }
    }
}
