/** Bridge: the shrunk name of androidx.room.util.TableInfo (new r2.e_2(name, columns, foreignKeys, indices); r2.e_2.a(db, name)). */
package r2

typealias e_2 = androidx.room.util.TableInfo
