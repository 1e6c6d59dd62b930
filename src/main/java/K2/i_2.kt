/** Bridge: the shrunk name of androidx.room.RoomDatabase.Callback (entries of the database callbacks list). */
package K2

typealias i_2 = androidx.room.RoomDatabase.Callback
