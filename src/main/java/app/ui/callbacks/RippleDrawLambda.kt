/*
 * Draws a node's content and then a round-rectangle fill or outline over it with a brush. The
 * shape depends on the bounded flag and on how the corner radius compares with radius.
 */
package app.ui.callbacks

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect

private class RippleDrawLambda(
    private val bounded: Boolean,
    private val ripple: Brush,
    private val origin: CornerRadius,
    private val radius: Float,
    private val maxRadius: Float,
    private val offset: Offset,
    private val size: Size,
    private val clipShape: Stroke,
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()
        if (bounded) {
            drawScope.drawRoundRect(ripple, cornerRadius = origin)
            return
        }
        // When the corner radius is smaller than radius, the inner rectangle inset by maxRadius on
        // every side is excluded. The fill then covers only a band of that width around the edge.
        if (origin.x < radius) {
            // Clip out the inset interior so only the outer band is filled
            drawScope.clipRect(
                maxRadius,
                maxRadius,
                drawScope.size.width - maxRadius,
                drawScope.size.height - maxRadius,
                clipOp = ClipOp.Difference,
            ) {
                drawRoundRect(ripple, cornerRadius = origin)
            }
            return
        }
        // Otherwise the outline uses corners shrunk by radius: a corner of 8 with radius 3 gives
        // 5, while radius 10 gives 0.
        drawScope.drawRoundRect(
            brush = ripple,
            topLeft = offset,
            size = this.size,
            cornerRadius = shrinkCornerRadius(radius, origin),
            style = clipShape,
        )
    }
}

/** The corner radius of a shape inset by [inset] on each side, never below zero. */
private fun shrinkCornerRadius(inset: Float, cornerRadius: CornerRadius): CornerRadius =
    CornerRadius((cornerRadius.x - inset).coerceAtLeast(0f), (cornerRadius.y - inset).coerceAtLeast(0f))
