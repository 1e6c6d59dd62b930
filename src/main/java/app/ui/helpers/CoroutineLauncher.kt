package app.ui.helpers

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.location2.LocationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts the screens' coroutines in a scope (kotlinx.coroutines' launch); a null context or start
 * stands for the default one.
 */
object CoroutineLauncher {

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        action: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, action)

    /** The same launch, with the mask of the arguments left at their defaults, as lowered callers pass it. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        action: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = launch(
        scope,
        if (defaults and 1 != 0) null else context,
        if (defaults and 2 != 0) null else start,
        action,
    )

    @JvmStatic
    fun b(scope: CoroutineScope, b: suspend CoroutineScope.() -> Unit): Job = launch(scope, action = b)

    /** Reads the saved location from [dataStore] in [scope] and hands it to [callback] on the main thread. */
    @JvmStatic
    fun launchWithResult(scope: CoroutineScope, dataStore: DataStore<Preferences>, callback: (Any?) -> Any?) =
        LocationUtils.fetchCurrentLocation(scope, dataStore) { callback(it) }
}

/** Makes a scope of its own over a context, for work that outlives the screen that starts it. */
object CoroutineScopeHolder {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
