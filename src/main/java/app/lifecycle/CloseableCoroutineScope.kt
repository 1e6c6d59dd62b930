/*
 * A coroutine scope over the given context; close cancels the context's Job, and does nothing when
 * the context has no Job.
 */
package app.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) :
    AutoCloseable,
    CoroutineScope {
    override fun close() {
        coroutineContext[Job]?.cancel(null)
    }
}
