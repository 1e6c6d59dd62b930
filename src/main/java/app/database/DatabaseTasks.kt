package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs [task] on Room's query executor and waits for it. */
suspend fun <T> RoomDatabase.runDatabaseTask(task: Callable<T>): T = CoroutinesRoom.execute(this, false, task)
