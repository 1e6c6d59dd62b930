/**
 * Bridge: the shrunk name of androidx.sqlite's FrameworkSQLiteOpenHelper: b context, c name, d callback,
 * e useNoBackupDirectory, g writeAheadLoggingEnabled (private fields, read by reflection).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package w2

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

typealias g_2 = FrameworkSQLiteOpenHelper

private fun FrameworkSQLiteOpenHelper.field(name: String): Any? =
    FrameworkSQLiteOpenHelper::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val FrameworkSQLiteOpenHelper.b: Context get() = field("context") as Context
val FrameworkSQLiteOpenHelper.c: String? get() = field("name") as String?
val FrameworkSQLiteOpenHelper.d: SupportSQLiteOpenHelper.Callback get() = field("callback") as SupportSQLiteOpenHelper.Callback
val FrameworkSQLiteOpenHelper.e: Boolean get() = field("useNoBackupDirectory") as Boolean
val FrameworkSQLiteOpenHelper.g: Boolean get() = field("writeAheadLoggingEnabled") as Boolean
