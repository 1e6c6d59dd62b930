/** Bridge: the shrunk name of Compose's ColorKt (Q = Color.toArgb of a colour or its packed value). */
package app.ui.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object M_2 {
    @JvmStatic fun Q(color: Long): Int = Color(color.toULong()).toArgb()
    @JvmStatic fun Q(color: Color): Int = color.toArgb()
}
