/**
 * Bridge: the shrunk name of androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper (internal): made with the context,
 * the database name or path, an empty reference holder (F.C_2 kind 6) and the callback, no data loss on recovery.
 */
package w2

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

fun f_2(context: Context, name: String?, dbRef: F.C_2, callback: SupportSQLiteOpenHelper.Callback): SQLiteOpenHelper {
    val holder = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder")
    val helper = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$OpenHelper")
    val ref = holder.declaredConstructors.first().apply { isAccessible = true }.newInstance(null)
    return helper.getDeclaredConstructor(Context::class.java, String::class.java, holder, SupportSQLiteOpenHelper.Callback::class.java, Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.newInstance(context, name, ref, callback, false) as SQLiteOpenHelper
}
