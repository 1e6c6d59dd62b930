/**
 * Bridge: the shrunk name of androidx.compose.ui.geometry.Size (a = its packed value: width in the high 32 bits, height in
 * the low). Its statics on a packed size, as lowered draw code calls them: a = equals, b = height, c = minDimension,
 * d = width.
 */
package n0

import androidx.compose.ui.geometry.Size

typealias g_2 = Size

val Size.a: Long get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

fun Size.Companion.a(first: Long, second: Long): Boolean = first == second

fun Size.Companion.b(packed: Long): Float = Float.fromBits(packed.toInt())

fun Size.Companion.c(packed: Long): Float = minOf(kotlin.math.abs(d(packed)), kotlin.math.abs(b(packed)))

fun Size.Companion.d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
