/**
 * Bridge: the shrunk name of androidx.compose.ui.geometry.Offset (a = its packed value; the statics on the
 * packed value, extensions of Offset's companion so that `n0.d_2.e(x)` reaches them: d = x, e = y, g = minus,
 * h = plus, b = equals of two packed offsets, a = copy with the default mask: 1 keeps x, 2 keeps y).
 */
package n0

import androidx.compose.ui.geometry.Offset

typealias d_2 = Offset

val Offset.a: Long get() = pack(x, y)

private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun yOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

fun Offset.Companion.d(packed: Long): Float = xOf(packed)

fun Offset.Companion.e(packed: Long): Float = yOf(packed)

fun Offset.Companion.g(first: Long, second: Long): Long = pack(xOf(first) - xOf(second), yOf(first) - yOf(second))

fun Offset.Companion.h(first: Long, second: Long): Long = pack(xOf(first) + xOf(second), yOf(first) + yOf(second))

fun Offset.Companion.b(first: Long, second: Long): Boolean = first == second

fun Offset.Companion.a(x: Float, y: Float, mask: Int, packed: Long): Long =
    pack(if (mask and 1 != 0) xOf(packed) else x, if (mask and 2 != 0) yOf(packed) else y)

/** `n0.d_2(packed)`: boxes a packed offset (Offset's own constructor from the packed value is internal). */
fun d_2(packed: Long): Offset = Offset(xOf(packed), yOf(packed))
