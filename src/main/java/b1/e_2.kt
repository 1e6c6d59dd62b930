/**
 * Bridge: the shrunk name of androidx.compose.ui.unit.Dp (b = its value; the static a = equals of two unboxed
 * Dps, an extension of Dp's companion so that `b1.e_2.a(x, y)` reaches it). Java names the class too
 * (AppDimens: `e_2.a(x, y)`, `e_2.b(value)` = Dp's text): this file's class is named e_2 for it.
 */
@file:JvmName("e_2")

package b1

import androidx.compose.ui.unit.Dp

typealias e_2 = Dp

val Dp.b: Float get() = value

fun Dp.Companion.a(first: Float, second: Float): Boolean = first == second

/** Java's e_2.a(x, y): equals of two unboxed Dps. */
@JvmName("a")
fun dpEquals(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

/** Java's e_2.b(value): the text of an unboxed Dp ("130.0.dp"). */
@JvmName("b")
fun dpText(value: Float): String = Dp(value).toString()
