package components

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

/**
 * Written from its call in app/ui/lambdas2/CoordinateWidthHandler (whose result goes to the Offset statics
 * `n0.d_2`): where the laid-out element stands in the root, as a packed Offset (x in the high 32 bits, y in
 * the low).
 */
fun layoutOffset(coordinates: LayoutCoordinates): Long {
    val position = coordinates.positionInRoot()
    return (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
