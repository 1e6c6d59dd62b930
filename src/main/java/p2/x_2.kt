/** Bridge: the shrunk name of androidx.room.RoomOpenHelper.Delegate (schema delegate: super(12) version, create/drop/validate with a db). */
package p2

typealias x_2 = androidx.room.RoomOpenHelper.Delegate
