/**
 * Bridge: the shrunk name of androidx.compose.ui.graphics.drawscope.DrawScope's default-argument statics
 * (J = drawRect with a brush, w0 = drawPath with a brush), the last int the mask of defaulted arguments.
 */
package q0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object d_2 {
    /** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode): mask bits 1..6 default those. */
    @JvmStatic
    fun J(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawRect(
            brush = brush,
            topLeft = if (mask and 2 != 0) Offset.Zero else n0.d_2(topLeft),
            size = if (mask and 4 != 0) scope.size else Size(Float.fromBits((size shr 32).toInt()), Float.fromBits((size and 0xFFFFFFFFL).toInt())),
            alpha = if (mask and 8 != 0) 1f else alpha,
            style = if (mask and 16 != 0 || style == null) Fill else style,
            colorFilter = null,
            blendMode = DrawScope.DefaultBlendMode,
        )
    }

    /** drawPath(path, brush, alpha, style, colorFilter, blendMode): mask bits 2..5 default those. */
    @JvmStatic
    fun w0(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawPath(
            path = path,
            brush = brush,
            alpha = if (mask and 4 != 0) 1f else alpha,
            style = if (mask and 8 != 0 || style == null) Fill else style,
            colorFilter = null as ColorFilter?,
            blendMode = if (mask and 32 != 0) DrawScope.DefaultBlendMode else BlendMode.SrcOver,
        )
    }

    /**
     * drawImage(image, srcOffset, srcSize, dstOffset, (dstSize), alpha, (style), colorFilter, blendMode, (filterQuality)):
     * the shrinker dropped the arguments in parentheses; mask bits 1 srcOffset, 2 srcSize, 3 dstOffset, 5 alpha,
     * 7 colorFilter, 8 blendMode default those (890: only the image, its size and the colour filter given).
     */
    @JvmStatic
    fun A(scope: DrawScope, image: androidx.compose.ui.graphics.ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long,
          alpha: Float, colorFilter: ColorFilter?, blendMode: Int, mask: Int) {
        val srcOff = if (mask and 2 != 0) androidx.compose.ui.unit.IntOffset.Zero else intOffset(srcOffset)
        val srcSz = if (mask and 4 != 0) androidx.compose.ui.unit.IntSize(image.width, image.height) else
            androidx.compose.ui.unit.IntSize((srcSize shr 32).toInt(), (srcSize and 0xFFFFFFFFL).toInt())
        val dstOff = if (mask and 8 != 0) androidx.compose.ui.unit.IntOffset.Zero else intOffset(dstOffset)
        scope.drawImage(
            image = image, srcOffset = srcOff, srcSize = srcSz, dstOffset = dstOff, dstSize = srcSz,
            alpha = if (mask and 32 != 0) 1f else alpha,
            colorFilter = if (mask and 128 != 0) null else colorFilter,
            blendMode = if (mask and 256 != 0) DrawScope.DefaultBlendMode else BlendMode.SrcOver,
        )
    }

    private fun intOffset(packed: Long) = androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
}
