/** Bridge: the shrunk name of androidx.datastore.preferences.core.Preferences (DataStore<T1.b_2> of the app settings; b(key) reads a key). */
package T1

typealias b_2 = androidx.datastore.preferences.core.Preferences

/** MutablePreferences.set under the shrunk name: SetFlagsCoroutine's `c(key, value)` on the edit block's preferences. */
fun <T> b_2.c(key: androidx.datastore.preferences.core.Preferences.Key<T>, value: T) {
    (this as androidx.datastore.preferences.core.MutablePreferences)[key] = value
}
