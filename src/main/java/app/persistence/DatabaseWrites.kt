package app.persistence

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs the write [task] in a transaction on Room's executor and waits for it. */
suspend fun <T> RoomDatabase.runDatabaseWrite(task: Callable<T>): T = CoroutinesRoom.execute(this, true, task)
