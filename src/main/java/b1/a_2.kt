/**
 * Bridge: the shrunk name of androidx.compose.ui.unit.Constraints (a = its packed value; the statics on the packed
 * value, extensions of Constraints' companion so that `b1.a_2.j(x)` reaches them: j = minWidth, h = maxWidth,
 * i = minHeight, g = maxHeight (the order in which OrientationIndependentConstraints unpacks them), a = copy with
 * the default mask: 1 keeps minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight).
 */
package b1

import androidx.compose.ui.unit.Constraints

typealias a_2 = Constraints

/** The packed value (the property is internal to the library; the boxed class unboxes it). */
val Constraints.a: Long get() = (this as Any).let { it.javaClass.getMethod("unbox-impl").invoke(it) as Long }

fun Constraints.Companion.j(packed: Long): Int = Constraints(packed).minWidth

fun Constraints.Companion.h(packed: Long): Int = Constraints(packed).maxWidth

fun Constraints.Companion.i(packed: Long): Int = Constraints(packed).minHeight

fun Constraints.Companion.g(packed: Long): Int = Constraints(packed).maxHeight

fun Constraints.Companion.a(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
    val c = Constraints(packed)
    return Constraints(
        if (mask and 1 != 0) c.minWidth else minWidth, if (mask and 2 != 0) c.maxWidth else maxWidth,
        if (mask and 4 != 0) c.minHeight else minHeight, if (mask and 8 != 0) c.maxHeight else maxHeight
    ).a
}
