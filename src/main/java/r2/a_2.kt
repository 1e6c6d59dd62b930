/** Bridge: the shrunk name of androidx.room.util.TableInfo.Column (new r2.a_2("id", "INTEGER", true, 1, null, 1)). */
package r2

typealias a_2 = androidx.room.util.TableInfo.Column
