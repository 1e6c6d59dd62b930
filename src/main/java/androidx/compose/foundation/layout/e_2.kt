/** Bridge: the shrunk name of androidx.compose.foundation.layout.OffsetKt (c = Modifier.offset(x, y) with its default mask). */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.loweredDp

object e_2 {
    @JvmStatic
    fun c(modifier: Modifier, x: Any?, y: Any?, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else loweredDp(x), if (mask and 2 != 0) 0.dp else loweredDp(y))
}
