/** Bridge: the shrunk name of androidx.compose.foundation.layout.OffsetKt (b = Modifier.offset(x, y), c = the same with its default mask). */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.loweredDp

object e_2 {
    @JvmStatic
    fun b(modifier: Modifier, x: Any?, y: Any?): Modifier = modifier.offset(loweredDp(x), loweredDp(y))

    @JvmStatic
    fun c(modifier: Modifier, x: Any?, y: Any?, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else loweredDp(x), if (mask and 2 != 0) 0.dp else loweredDp(y))
}
