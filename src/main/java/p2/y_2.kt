/** Bridge: the shrunk name of androidx.room.RoomOpenHelper.ValidationResult (new y_2(message, false) returned from the validation). */
package p2

typealias y_2 = androidx.room.RoomOpenHelper.ValidationResult
