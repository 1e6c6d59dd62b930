/**
 * Bridge: the shrunk name of androidx.compose.ui.unit.IntSize (a = its packed value, width in the upper 32 bits and
 * height in the lower; `b1.j_2(packed)` boxes a packed size, IntSize's own constructor from the packed value being
 * internal).
 */
package b1

import androidx.compose.ui.unit.IntSize

typealias j_2 = IntSize

val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

fun j_2(packed: Long): IntSize = IntSize((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
