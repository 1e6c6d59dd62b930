/**
 * The preference keys under the name `prefs.PreferenceKeys` that the checkout view model's collectors import: one
 * more name for app.constants.PreferenceKeys (the fullest), with only the members those callers read.
 */
package prefs

import androidx.datastore.preferences.core.Preferences
import app.constants.PreferenceKeys as Keys

object PreferenceKeys {
    /** The saved user's JSON (parsed as CurrentUserInfo, as DispatchingCollector parses customerInfoKey). */
    @JvmField
    val USER_DATA: Preferences.Key<String> = Keys.customerInfoKey
}
