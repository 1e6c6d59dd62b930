package app.cache

import app.ui.callbacks.DispatchLambda
import coroutines.ContextSwitch
import coroutines.InterruptibleBlock
import request.RequestOptions
import sync.PermitPool
import sync.Permits
import kotlin.coroutines.EmptyCoroutineContext

class CacheLoader(
    val cache: ImageSource,
    val scope: RequestOptions,
    permitPool: PermitPool,
) : Loader {
    val mutex: Permits = permitPool

    override suspend fun load(): CachedDrawable {
        // Holds a permit while the work runs; the permit is given back on success and on failure.
        mutex.acquire()
        try {
            val result = ContextSwitch.runIn(
                EmptyCoroutineContext,
                InterruptibleBlock(DispatchLambda(this, 12), null),
            )
            // If the block returns anything other than CachedDrawable, the cast throws, and
            // finally still releases the permit.
            return result as CachedDrawable
        } finally {
            mutex.release()
        }
    }
}
