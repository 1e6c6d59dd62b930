/**
 * Bridge: the shrunk name of androidx.compose.ui.layout.Measurable (a = measure with the packed constraints that
 * `b1.a_2.a` unboxes, g = parentData). Its intrinsics: Y = minIntrinsicWidth and f0 = minIntrinsicHeight (the flow
 * layout's weighted branch in `app/checkout/support/LayoutHelper.kt` sizes an item by Y(Infinity), then f0 of that
 * width); a0 = maxIntrinsicWidth, as `ui/fling/LayoutModifierNode.java` shows: it forwards the node's four intrinsics
 * a, b, f, i to b, a0, f0, Y, and its settled f and i (minIntrinsicHeight, minIntrinsicWidth) follow the alphabetical
 * order of the real names, which makes its a maxIntrinsicHeight and its b maxIntrinsicWidth.
 */
package E0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

typealias U_2 = Measurable

fun Measurable.a(constraints: Long): Placeable = measure(Constraints(constraints))

fun Measurable.g(): Any? = parentData

fun Measurable.Y(height: Int): Int = minIntrinsicWidth(height)

fun Measurable.f0(width: Int): Int = minIntrinsicHeight(width)

fun Measurable.a0(height: Int): Int = maxIntrinsicWidth(height)
