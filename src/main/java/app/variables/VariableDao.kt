/*
 * Writes the cached variables in the DynamicText table: clearVariables deletes every row and
 * insertVariables stores one. Each runs its statement in an explicit transaction inside
 * CoroutinesRoom.execute with the transaction flag set.
 */
package app.variables

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/**
 * The DynamicText table: one row holding the last variables fetched, as JSON.
 */
open class VariableDao(@JvmField val db: RoomDatabase) {

    suspend fun clearVariables() {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = db.compileStatement("DELETE FROM DynamicText")
            db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                statement.close()
            }
        })
    }

    suspend fun insertVariables(variables: VariablesDto) {
        CoroutinesRoom.execute(db, true, Callable {
            // INSERT OR REPLACE overwrites a row with the same id, so saving id 1 twice still
            // leaves one row.
            val statement = db.compileStatement("INSERT OR REPLACE INTO DynamicText (id, apiData) VALUES (?, ?)")
            statement.bindLong(1, variables.id.toLong())
            statement.bindString(2, variables.apiData)
            db.beginTransaction()
            try {
                statement.executeInsert()
                db.setTransactionSuccessful()
            } finally {
                // Without setTransactionSuccessful, endTransaction rolls the write back. Closing
                // in finally releases the statement whether the write succeeds or throws.
                db.endTransaction()
                statement.close()
            }
        })
    }
}
