package repository

import androidx.room.RoomDatabase
import com.welriro.welriro.android.app.ui.location.models.Hours
import storage.PreferenceHoursInsertAdapter

/**
 * Reaches the Hours rows of the app's database.
 */
class HoursRepository(@JvmField val database: RoomDatabase) {
    /**
     * Stores the hours of a location, each row tagged with its locationID, in one transaction, through the
     * first commit's insertion adapter of the `Hours` rows ([PreferenceHoursInsertAdapter], mode 1).
     */
    fun insertAll(hours: List<Hours>) {
        database.beginTransaction()
        try {
            PreferenceHoursInsertAdapter(database, 1).insert(hours)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
