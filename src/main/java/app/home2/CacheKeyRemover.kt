package app.home2

import app.constants.PreferenceKeys

// Removes the cached entry from the given preferences.
class CacheKeyRemover(val value: T1.b_2) {

    /**
     * Only PreferenceKeys.cacheKey is removed, after value.a() has been called.
     */
    operator fun invoke() {
        value.a()
        value.a.remove(PreferenceKeys.cacheKey)
    }
}
