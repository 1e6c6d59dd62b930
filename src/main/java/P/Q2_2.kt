/**
 * Bridge: the shrunk name of androidx.compose.material.OutlinedTextFieldKt's outlineCutout draw block (a library
 * lambda no served class exposes): the border drawn with a gap where the label of [labelSize] (packed Size)
 * sits on it, from the field's start padding in [paddingValues].
 */
package P

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class Q2_2(private val labelSize: Long, private val paddingValues: PaddingValues) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        val labelWidth = Float.fromBits((labelSize shr 32).toInt())
        if (labelWidth > 0f) {
            val innerPadding = R2_2.a.dp.toPx()
            val startPadding = paddingValues.calculateStartPadding(layoutDirection).toPx()
            val from = startPadding - innerPadding
            val to = from + labelWidth + 2 * innerPadding
            val left = if (layoutDirection == LayoutDirection.Rtl) size.width - to else from.coerceAtLeast(0f)
            val right = if (layoutDirection == LayoutDirection.Rtl) size.width - from.coerceAtLeast(0f) else to
            val labelHeight = Float.fromBits(labelSize.toInt())
            clipRect(left, -labelHeight / 2, right, labelHeight / 2, ClipOp.Difference) { this@with.drawContent() }
        } else {
            drawContent()
        }
    }
}
