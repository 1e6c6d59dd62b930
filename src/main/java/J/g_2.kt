/** Bridge: the shrunk name of androidx.compose.foundation.shape.RoundedCornerShapeKt (a = RoundedCornerShape(size), b = per corner with its default mask; the field a = CircleShape, an item image's clip). */
package J

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import runtime.loweredDp

object g_2 {
    @JvmField
    val a: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape

    @JvmStatic
    fun a(size: Any?): RoundedCornerShape = RoundedCornerShape(loweredDp(size))

    @JvmStatic
    fun b(topStart: Any?, topEnd: Any?, bottomEnd: Any?, bottomStart: Any?, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 == 0) loweredDp(topStart) else 0.dp, if (mask and 2 == 0) loweredDp(topEnd) else 0.dp,
            if (mask and 4 == 0) loweredDp(bottomEnd) else 0.dp, if (mask and 8 == 0) loweredDp(bottomStart) else 0.dp)
}
