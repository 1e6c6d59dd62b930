package app.common

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** In no file; written from the call in app/greetings/InsertAnimationRegistration. */
object ContextUtils {
    /** Runs [transform], a compiled edit lambda of app/greetings, as an edit of [dataStore]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun registerAnimationInsertion(dataStore: DataStore<Preferences>, transform: Function2<Any?, Any?, Any?>) =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)
}
