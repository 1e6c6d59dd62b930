package local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.cart.dao.CartItemInsertAdapter

/**
 * The signed-in user's row in the User table: saved by userDao, removed by deleteAllStatement.
 */
class LocalDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val userDao = CartItemInsertAdapter(database, 1)

    @JvmField
    val deleteAllStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM User"
    }
}
