package app.local

import androidx.room.RoomDatabase
import app.cart.model.UserDto

/** The signed-in user's DAO as app.cart.dao.MultiInsertCallable reaches it: its database and the User rows' store. */
class LocalDao(@JvmField val database: RoomDatabase) {
    @JvmField val userDao = UserStore(database)

    /** Stores the user, replacing the row of the same id (the `User` table of the schema). */
    class UserStore(private val database: RoomDatabase) {
        fun insert(user: UserDto) {
            database.openHelper.writableDatabase.execSQL(
                "INSERT OR REPLACE INTO `User` (`id`,`levelUpId`,`levelupAppId`,`firstName`,`lastName`,`email`,`phone`,`isNotifiable`) VALUES (?,?,?,?,?,?,?,?)",
                with(user) { arrayOf<Any?>(id, levelUpId, levelupAppId, firstName, lastName, email, phone, isNotifiable) }
            )
        }
    }
}
