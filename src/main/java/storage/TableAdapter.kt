package storage

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Deletes one cart row, its id bound as parameter 1.
 */
class TableAdapter(database: RoomDatabase, @JvmField val mode: Int) : SharedSQLiteStatement(database) {
    override fun createQuery() = "Delete from CartItem where id=?"
}
