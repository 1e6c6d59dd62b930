package repository

import androidx.room.RoomDatabase

/**
 * Holds the database for the DynamicText rows.
 */
class DynamicTextSupport(@JvmField val database: RoomDatabase)
