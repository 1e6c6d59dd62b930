package app.sync

/**
 * The monitor object the first commit builds as `SyncLock(kind)`: `CloseableRegistry` holds one (kind 8) and
 * guards its closeables with `synchronized(lock)`; it has no members of its own.
 */
class SyncLock(val kind: Int)
