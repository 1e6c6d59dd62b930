/** Bridge: the shrunk name of androidx.datastore.preferences.core.Preferences (DataStore<T1.b_2> of the app settings; b(key) reads a key). */
package T1

typealias b_2 = androidx.datastore.preferences.core.Preferences
