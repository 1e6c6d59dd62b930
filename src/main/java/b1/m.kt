/**
 * Bridge: the shrunk name of androidx.compose.ui.unit.TextUnit. Java names its statics as the class `b1.m`
 * (AppDimens): this file's facade, with `a` = equals of two packed TextUnits.
 */
@file:JvmName("m")

package b1

typealias m = androidx.compose.ui.unit.TextUnit

/** TextUnit's equals of two packed values, as Java calls it: `b1.m.a(x, y)`. */
@JvmName("a")
fun textUnitEquals(first: Long, second: Long): Boolean = first == second
