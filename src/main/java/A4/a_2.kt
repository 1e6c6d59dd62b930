/** Bridge: the shrunk name of an R8-merged class of library statics: y = DataStore<Preferences>.edit(transform). */
package A4

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object a_2 {
    /** dataStore.edit(transform): the transform gets the preferences to change, written as one step. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun y(dataStore: DataStore<Preferences>, transform: Any): Preferences =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)
}
