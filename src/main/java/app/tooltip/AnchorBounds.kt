package app.tooltip

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** The bounds of [child] in these (the root's) coordinates, clipped when [clipBounds]: where a tooltip's anchor lies. */
fun LayoutCoordinates.boundsFor(child: LayoutCoordinates, clipBounds: Boolean): Rect = localBoundingBoxOf(child, clipBounds)
