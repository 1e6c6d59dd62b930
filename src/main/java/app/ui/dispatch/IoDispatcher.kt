package app.ui.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for disk and network work. */
object IoDispatcher {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
}
