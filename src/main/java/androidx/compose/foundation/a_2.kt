/** Bridge: the shrunk name of androidx.compose.foundation.BackgroundKt (b = Modifier.background(color, shape)). */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Any?, shape: Shape): Modifier = modifier.background(runtime.loweredColor(color), shape)
}
