/** Bridge: the shrunk name of androidx.datastore.preferences.core.Preferences.Key (PreferenceKeys.accessTokenKey). */
package T1

typealias e_2<T0> = androidx.datastore.preferences.core.Preferences.Key<T0>
