/*
 * Room insertion adapter that writes either Preference or Hours rows, chosen by mode: 0 selects
 * Preference and every other value selects Hours. createQuery supplies the INSERT OR REPLACE
 * statement, and bind fills its numbered placeholders from the entity in the same column order.
 * The entity passed in must therefore match mode, or the cast in bind throws ClassCastException.
 * Nullable fields are bound as SQL NULL when they are null.
 */
package storage

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.schema.SlotsArrayListTypeToken
import com.welriro.welriro.android.app.ui.location.models.Hours
import com.google.gson.Gson

// mode 0 은 Preference 행을, 그 외 값은 Hours 행을 저장합니다.
public class PreferenceHoursInsertAdapter(database: RoomDatabase, @JvmField val mode: Int) : EntityInsertionAdapter<Any>(database) {
    protected override fun createQuery(): String {
        // INSERT OR REPLACE replaces a conflicting existing row instead of failing. In the Hours
        // query, nullif(?, 0) turns an id of 0 into NULL, so the insert supplies no id for such
        // entities.
        return when (mode) {
            0 -> "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"
            else -> "INSERT OR REPLACE INTO `Hours` (`serviceType`,`dayOfWeek`,`dayName`,`startTime`,`startTimeHour`,`startTimeMinute`,`startTimeAmpm`,`endTime`,`endTimeHour`,`endTimeMinute`,`endTimeAmpm`,`slots`,`locationID`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"
        }
    }

    protected override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (mode) {
            0 -> {
                // Placeholder 1 is key and 2 is long_value, matching the column list in the
                // Preference query.
                entity as PreferenceRow
                val key = entity.key
                if (key == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, key)
                }
                val longValue = entity.longValue
                if (longValue == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, longValue)
                }
            }
            else -> {
                entity as Hours
                if (entity.serviceType == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.serviceType)
                }
                if (entity.dayOfWeek == null) {
                    statement.bindNull(2)
                } else {
                    // dayOfWeek is numeric and is widened to long, while the other text fields are
                    // bound as strings or NULL.
                    statement.bindLong(2, entity.dayOfWeek.toLong())
                }
                if (entity.dayName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.dayName)
                }
                if (entity.startTime == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.startTime)
                }
                if (entity.startTimeHour == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.startTimeHour)
                }
                if (entity.startTimeMinute == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.startTimeMinute)
                }
                if (entity.startTimeAmpm == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, entity.startTimeAmpm)
                }
                if (entity.endTime == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, entity.endTime)
                }
                if (entity.endTimeHour == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, entity.endTimeHour)
                }
                if (entity.endTimeMinute == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, entity.endTimeMinute)
                }
                if (entity.endTimeAmpm == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.endTimeAmpm)
                }
                // slots is serialized to JSON by a new Gson for each row, using the type token's
                // type. It is always bound as a string; Gson writes a null slots as the text null.
                val tmp: String = Gson().toJson(entity.slots, SlotsArrayListTypeToken().getType())
                statement.bindString(12, tmp)
                // locationID and id are bound without null checks; an id of 0 becomes NULL through
                // nullif in the query.
                statement.bindLong(13, entity.locationID.toLong())
                statement.bindLong(14, entity.id.toLong())
            }
        }
    }
}
