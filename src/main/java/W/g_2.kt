/**
 * Bridge: the shrunk name of androidx.compose.ui.graphics.drawscope.DrawTransform (f = translate), with the
 * DrawContext's transform under its shrunk field name b.
 */
package W

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias g_2 = DrawTransform

fun DrawTransform.f(left: Float, top: Float) = translate(left, top)

val DrawContext.b: DrawTransform get() = transform
