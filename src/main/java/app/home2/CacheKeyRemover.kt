package app.home2

import app.constants.PreferenceKeys

// Removes the cached entry from the given preferences.
class CacheKeyRemover(val value: androidx.datastore.preferences.core.Preferences) {

    /**
     * Only the cached location (PreferenceKeys.locationInfoKey) is removed.
     */
    operator fun invoke() {
        (value as androidx.datastore.preferences.core.MutablePreferences).remove(PreferenceKeys.locationInfoKey)
    }
}
