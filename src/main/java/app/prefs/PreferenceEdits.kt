package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** DataStore's edit of the preferences, under the name the cart's flag step (app.cart7.FlagUpdateJob) calls it by. */
object PreferenceEdits {
    suspend fun edit(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        dataStore.edit(transform)
}
