package repository

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.welriro.welriro.android.app.ui.location.models.Hours

/**
 * Reaches the Hours rows of the app's database.
 */
class HoursRepository(@JvmField val database: RoomDatabase) {
    /** Stores the hours of a location, each row tagged with its locationID. */
    fun insertAll(hours: List<Hours>) {
        val db = database.openHelper.writableDatabase
        for (hour in hours) {
            db.execSQL(
                "INSERT INTO `Hours` (`serviceType`,`dayOfWeek`,`dayName`,`startTime`,`startTimeHour`,`startTimeMinute`," +
                    "`startTimeAmpm`,`endTime`,`endTimeHour`,`endTimeMinute`,`endTimeAmpm`,`slots`,`locationID`) " +
                    "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
                arrayOf<Any?>(
                    hour.serviceType, hour.dayOfWeek, hour.dayName, hour.startTime, hour.startTimeHour, hour.startTimeMinute,
                    hour.startTimeAmpm, hour.endTime, hour.endTimeHour, hour.endTimeMinute, hour.endTimeAmpm,
                    Gson().toJson(hour.slots), hour.locationID
                )
            )
        }
    }
}
