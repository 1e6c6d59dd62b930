package app.cart5

import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel

/**
 * The my-items view model as the first commit's Java event collector (app.ui.lambdas2.MyItemsRefreshCollector)
 * reads it: the preferences store (its location read), the search flag and the pending-load mark as fields, and the recent items'
 * reload. [MenuViewModel2] is it.
 */
abstract class MyItemsViewModel : ViewModel() {
    /** The preferences store the saved location is read from. */
    abstract val dispatcher: DataStore<Preferences>

    /** Whether the my-items search is open; a menu refresh closes it. */
    @JvmField
    val searchActive = mutableStateOf(false)

    /** Set once the saved location has been read again after a location change. */
    @JvmField
    var hasPendingLoad = false

    /** Loads the user's recent items again. */
    abstract fun getRecentItems()
}
