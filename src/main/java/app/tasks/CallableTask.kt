package app.tasks

import local.LocalDao
import java.util.concurrent.Callable

/** Database clean-up on sign-out; kind 1 empties every table of the local database. */
class CallableTask(private val dao: LocalDao, private val kind: Int) : Callable<Unit> {
    override fun call() {
        if (kind == 1) dao.database.clearAllTables()
    }
}
