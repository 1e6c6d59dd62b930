/** Bridge: the shrunk name of androidx.compose.ui.graphics.drawscope.Fill (a = the object, the style a background is drawn with). */
package q0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object g_2 {
    @JvmField
    val a: DrawStyle = Fill
}
