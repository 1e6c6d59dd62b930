/** Bridge: the shrunk name of androidx.sqlite.db.SupportSQLiteDatabase (db.t("CREATE TABLE ...") = execSQL; OpenHelper.getDatabase()). */
package w2

typealias c_2 = androidx.sqlite.db.SupportSQLiteDatabase
