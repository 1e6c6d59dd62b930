/**
 * Bridge: the shrunk name of androidx.compose.ui.unit.Dp (b = its value; the static a = equals of two unboxed
 * Dps, an extension of Dp's companion so that `b1.e_2.a(x, y)` reaches it). Java names Dp's statics as the class
 * `b1.e_2` (AppDimens): this file's facade, with `a` (equals) and `b` (toString) of an unboxed Dp.
 */
@file:JvmName("e_2")

package b1

import androidx.compose.ui.unit.Dp

typealias e_2 = Dp

val Dp.b: Float get() = value

fun Dp.Companion.a(first: Float, second: Float): Boolean = first == second

/** Dp's equals of two unboxed values, as Java calls it: `b1.e_2.a(x, y)`. */
@JvmName("a")
fun dpEquals(first: Float, second: Float): Boolean = first == second

/** Dp's toString of an unboxed value ("130.0.dp"), as Java calls it: `b1.e_2.b(x)`. */
@JvmName("b")
fun dpText(value: Float): String = Dp(value).toString()
