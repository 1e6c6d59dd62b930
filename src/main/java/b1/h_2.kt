/** Bridge: the shrunk name of androidx.compose.ui.unit.IntOffset (a = its packed value; d = plus of two packed offsets;
 * h_2(packed) boxes a packed offset, as the library's internal constructor does). */
package b1

import androidx.compose.ui.unit.IntOffset

typealias h_2 = IntOffset

val IntOffset.a: Long get() = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

fun IntOffset.Companion.d(first: Long, second: Long): Long {
    val x = (first shr 32).toInt() + (second shr 32).toInt()
    val y = first.toInt() + second.toInt()
    return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}

fun h_2(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
