package app.sync

import androidx.datastore.preferences.core.MutablePreferences
import app.constants.PreferenceKeys

/** Notes now as the time the variables were last fetched. */
class SyncTimeInsertion : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.lastDynamicTextApiSyncTimeKey] = System.currentTimeMillis()
    }
}
