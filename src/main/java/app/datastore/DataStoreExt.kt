package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/**
 * Runs a compiled edit block (a suspend lambda over MutablePreferences) as one transaction.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<Preferences>.updatePreferences(
    transform: Function2<MutablePreferences, Continuation<Unit>, Any?>
): Preferences = edit(transform as suspend (MutablePreferences) -> Unit)
