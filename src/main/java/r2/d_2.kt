/** Bridge: the shrunk name of androidx.room.util.TableInfo.Index (element type of the indices set). */
package r2

typealias d_2 = androidx.room.util.TableInfo.Index
