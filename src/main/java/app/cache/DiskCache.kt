/*
 * Hands out an optional journal for a cache directory; both methods lock the instance, so after
 * close sets the flag, openJournal throws IllegalStateException.
 */
package app.cache

import app.http.ImageUtils
import app.menu.ui.AuthFormsKt
import io.Journal
import java.io.File

class DiskCache(
    val journal: Journal?,
    file: File,
    override val snapshotFactory: AuthFormsKt,
) : ImageSource() {
    var closed: Boolean = false

    init {
        require(file.isDirectory) { "cacheDirectory must be a directory." }
    }

    @Synchronized
    override fun openJournal(): Journal {
        check(!closed) { "closed" }
        // A missing journal throws a bare NullPointerException.
        return journal ?: throw NullPointerException()
    }

    @Synchronized
    override fun close() {
        closed = true
        if (journal != null) {
            ImageUtils.closeQuietly(journal)
        }
    }
}
