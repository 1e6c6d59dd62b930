package app.util.navigation

import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.datastore.updatePreferences
import kotlin.coroutines.Continuation
import androidx.navigation.NavController
import androidx.navigation.NavOptions

object ContextUtils {
    /** Follows the action from the current destination, with its arguments and options. */
    @JvmStatic
    fun navigate(navController: NavController, actionId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        navController.navigate(actionId, args, navOptions)
    }

    /** Writes the last-seen time through the given edit block, as one transaction. */
    @JvmStatic
    suspend fun updateLastSeenTime(
        dataStore: DataStore<Preferences>,
        transform: Function2<MutablePreferences, Continuation<Unit>, Any?>
    ): Preferences = dataStore.updatePreferences(transform)

    /** Edits the preferences with the given block, as one transaction. */
    @JvmStatic
    suspend fun editPreferences(
        dataStore: DataStore<Preferences>,
        transform: suspend (MutablePreferences) -> Unit
    ): Preferences = dataStore.edit(transform)
}
