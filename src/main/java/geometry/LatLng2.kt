package geometry

import androidx.compose.ui.unit.IntSize

/** The length that the tooltip's anchor reader (app/tooltip/AnchorBoundsReader) keeps of a laid-out anchor. */
object LatLng2 {
    /** The anchor's width in pixels: where the tooltip's arrow is placed ([app.tooltip.TooltipShape]'s arrowCenterX). */
    @JvmStatic
    fun lengthOf(size: IntSize): Float = size.width.toFloat()
}
