/** Bridge: the shrunk name of androidx.compose.ui.layout.LayoutCoordinates (onGloballyPositioned's argument). */
package E0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates

typealias x_2 = androidx.compose.ui.layout.LayoutCoordinates

/** localBoundingBoxOf: `u6.o_2.S(c).n(c, true)` is boundsInRoot. */
fun LayoutCoordinates.n(source: LayoutCoordinates, clipBounds: Boolean): Rect = localBoundingBoxOf(source, clipBounds)

/** transformFrom on a matrix's values (`o0.I_2`'s `a`): the root's transform from the source's coordinates. */
fun LayoutCoordinates.d0(source: LayoutCoordinates, matrix: FloatArray) = transformFrom(source, Matrix(matrix))

/** isAttached, asked before a layout's coordinates are transformed. */
fun LayoutCoordinates.G(): Boolean = isAttached
