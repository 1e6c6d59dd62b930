package repository

import androidx.room.RoomDatabase

/**
 * Reaches the Hours rows of the app's database.
 */
class HoursRepository(@JvmField val database: RoomDatabase)
