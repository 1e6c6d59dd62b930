package repository

import androidx.room.RoomDatabase

/**
 * Reaches the PdfMenu rows of the app's database.
 */
class PdfMenuRepository(@JvmField val database: RoomDatabase)
