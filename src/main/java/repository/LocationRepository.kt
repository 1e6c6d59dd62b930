package repository

import androidx.room.RoomDatabase

/**
 * Reaches the Location rows of the app's database.
 */
class LocationRepository(@JvmField val database: RoomDatabase)
