package app.home2

import app.constants.PreferenceKeys

// Removes the cached entry from the given preferences.
class CacheKeyRemover(val value: androidx.datastore.preferences.core.Preferences) {

    /**
     * Only PreferenceKeys.cacheKey is removed, after value.a() has been called.
     */
    operator fun invoke() {
        value.a()
        value.a.remove(PreferenceKeys.cacheKey)
    }
}
