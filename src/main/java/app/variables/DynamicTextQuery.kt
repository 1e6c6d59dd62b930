package app.variables

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/**
 * Reads the cached variables row of [query]; an empty table gives an empty JSON object.
 */
class DynamicTextQuery(private val dao: VariableDao, private val query: RoomSQLiteQuery) : Callable<VariablesDto> {
    override fun call(): VariablesDto {
        dao.db.query(query).use { cursor ->
            return if (cursor.moveToFirst()) {
                VariablesDto(cursor.getInt(cursor.getColumnIndexOrThrow("id")), cursor.getString(cursor.getColumnIndexOrThrow("apiData")))
            } else {
                VariablesDto(0, "{}")
            }
        }
    }
}
