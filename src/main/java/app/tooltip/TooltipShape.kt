package app.tooltip

import dimension.Direction
import dimension.ScreenDensity
import dimension.toPx
import geometry.PackedSize
import graphics.OutlineProvider
import graphics.PathFactory
import graphics.PathOutline
import graphics.arcTo
import graphics.ShapeOutline
import kotlin.jvm.internal.D_2

/**
 * Shape of a tooltip: a rounded rectangle with an arrow pointing to a specific position.
 *
 * @param cornerRadius Radius for rounded corners, converted to pixels with the density
 * @param arrowCenterX X coordinate of the arrow's tip, already in pixels
 * @param arrowPosition Position of the arrow: the first constant puts it on top, the second at the bottom
 * @param arrowHeight Height of the arrow triangle, converted to pixels with the density
 * @param arrowWidth Width of the arrow at its base, converted to pixels with the density
 */
class TooltipShape(
    val cornerRadius: Float,
    val arrowCenterX: Float,
    val arrowPosition: DeliveryFee2,
    val arrowHeight: Float,
    val arrowWidth: Float,
) : OutlineProvider {
    /**
     * size covers the arrow as well as the body. The rounded body is therefore arrowHeightPx
     * shorter than size.height, and the arrow tip lies on the outer edge.
     */
    override fun createOutline(
        size: PackedSize,
        layoutDirection: Direction,
        density: ScreenDensity,
    ): ShapeOutline {
        val path = PathFactory.create()
        val arrowCenterX = arrowCenterX

        // Ordinal 0 puts the arrow on the top edge and 1 on the bottom. Any other ordinal adds no
        // segments, so the outline is an empty path.
        when (arrowPosition.ordinal) {
            0 -> {
                // Convert values to pixels
                val cornerRadiusPx = density.toPx(cornerRadius)
                val arrowHeightPx = density.toPx(arrowHeight)
                val arrowWidthPx = density.toPx(arrowWidth)

                path.reset()

                // Corners are arcs on rects built from a radius and a center point
                val topCornerY = arrowHeightPx + cornerRadiusPx

                // Top-left corner
                path.arcTo(kotlin.jvm.internal.l.r(cornerRadiusPx, D_2.A(cornerRadiusPx, topCornerY)), 180f)

                // Arrow - left side of arrow base
                val halfArrowWidth = arrowWidthPx / 2
                // The base spans arrowCenterX plus and minus halfArrowWidth with no clamping, so
                // center 50 and width 16 give 42 to 58. The base stays on the straight edge only
                // when arrowCenterX is at least halfArrowWidth + cornerRadiusPx from both sides.
                path.lineTo(arrowCenterX - halfArrowWidth, arrowHeightPx)

                // Arrow tip
                path.lineTo(arrowCenterX, 0f)

                // Arrow - back down to right side
                path.lineTo(arrowCenterX + halfArrowWidth, arrowHeightPx)

                // Top-right corner
                path.lineTo(size.width - cornerRadiusPx, arrowHeightPx)
                path.arcTo(
                    kotlin.jvm.internal.l.r(cornerRadiusPx, D_2.A(size.width - cornerRadiusPx, topCornerY)),
                    270f,
                )

                // Right edge
                path.lineTo(size.width, size.height - cornerRadiusPx)

                // Bottom-right corner
                path.arcTo(
                    kotlin.jvm.internal.l.r(
                        cornerRadiusPx,
                        D_2.A(size.width - cornerRadiusPx, size.height - cornerRadiusPx),
                    ),
                    0f,
                )

                // Bottom edge
                path.lineTo(cornerRadiusPx, size.height)

                // Bottom-left corner
                path.arcTo(
                    kotlin.jvm.internal.l.r(cornerRadiusPx, D_2.A(cornerRadiusPx, size.height - cornerRadiusPx)),
                    90f,
                )

                // Left edge
                path.lineTo(0f, topCornerY)
            }
            // This mirrors the top variant. With size.height 40, arrowHeightPx 8 and
            // cornerRadiusPx 4, the bottom edge is at y 32, its corner centers at y 28 and the tip
            // at y 40.
            1 -> {
                val cornerRadiusPx = density.toPx(cornerRadius)
                val arrowHeightPx = density.toPx(arrowHeight)
                val arrowWidthPx = density.toPx(arrowWidth)

                path.reset()

                // Top-left corner
                path.arcTo(kotlin.jvm.internal.l.r(cornerRadiusPx, D_2.A(cornerRadiusPx, cornerRadiusPx)), 180f)

                // Top edge
                path.lineTo(size.width - cornerRadiusPx, 0f)

                // Top-right corner
                path.arcTo(
                    kotlin.jvm.internal.l.r(cornerRadiusPx, D_2.A(size.width - cornerRadiusPx, cornerRadiusPx)),
                    270f,
                )

                // Right edge
                path.lineTo(size.width, size.height - arrowHeightPx - cornerRadiusPx)

                // Bottom-right corner
                path.arcTo(
                    kotlin.jvm.internal.l.r(
                        cornerRadiusPx,
                        D_2.A(size.width - cornerRadiusPx, size.height - arrowHeightPx - cornerRadiusPx),
                    ),
                    0f,
                )

                // Arrow - right side of arrow base
                val halfArrowWidth = arrowWidthPx / 2
                // Here the path runs right to left along the bottom, so the right base point comes
                // before the tip.
                path.lineTo(arrowCenterX + halfArrowWidth, size.height - arrowHeightPx)

                // Arrow tip
                path.lineTo(arrowCenterX, size.height)

                // Arrow - left side of arrow base
                path.lineTo(arrowCenterX - halfArrowWidth, size.height - arrowHeightPx)

                // Bottom-left corner
                path.lineTo(cornerRadiusPx, size.height - arrowHeightPx)
                path.arcTo(
                    kotlin.jvm.internal.l.r(
                        cornerRadiusPx,
                        D_2.A(cornerRadiusPx, size.height - arrowHeightPx - cornerRadiusPx),
                    ),
                    90f,
                )

                // Left edge
                path.lineTo(0f, cornerRadiusPx)
            }
        }

        return PathOutline(path)
    }
}
