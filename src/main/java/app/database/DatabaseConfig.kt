/*
 * Groups a context, an optional database name, an open-helper callback and an in-memory flag into
 * one value.
 */
package app.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback as OpenHelperCallback

class DatabaseConfig(
    val context: Context,
    val name: String?,
    val callback: OpenHelperCallback,
    val inMemory: Boolean,
)
