/*
 * Collects AutoCloseables in insertion order, adding them under the lock. When closed is already
 * true, an added closeable is closed at once instead of being stored.
 */
package app.lifecycle

import app.sync.SyncLock

class CloseableRegistry {
    @Volatile
    var closed = false
    val lock = SyncLock(8)
    val taggedCloseables = LinkedHashMap<Any, AutoCloseable>()
    val closeables = LinkedHashSet<AutoCloseable>()

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    companion object {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
