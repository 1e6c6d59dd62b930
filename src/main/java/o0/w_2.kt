/**
 * Bridge: the shrunk name of androidx.compose.ui.graphics.Color (fields: its colours in declaration order after
 * the Companion field, as their callers use them; c = equals, b = copy with an alpha, i = toString; l = a static Int
 * that a Java hashCode reads and discards; Color has none, so it is another class's merged in, its value unshown).
 */
package o0

import androidx.compose.ui.graphics.Color

object w_2 {
    val b: Color = Color.Black
    val c: Color = Color.DarkGray
    val d: Color = Color.Gray
    val e: Color = Color.LightGray
    val f: Color = Color.White

    /**
     * A colour kept between White and Transparent (three of Red, Green, Blue, Yellow, Cyan, Magenta are kept, as g, h,
     * i): Yellow, the one of them that a first-commit file names (AuthForms' badge background), as the highlighted
     * menu filter row's background (ProfileFilterLambda kind 0).
     */
    val i: Color = Color.Yellow
    val j: Color = Color.Transparent
    val k: Color = Color.Unspecified

    @JvmField
    val l: Int = 0

    @JvmStatic
    fun c(a: Color, b: Color): Boolean = a == b

    @JvmStatic
    fun c(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun b(alpha: Float, color: Any?): Color = runtime.loweredColor(color).copy(alpha = alpha)

    @JvmStatic
    fun i(color: Long): String = Color(color.toULong()).toString()

    /** w_2(value) = a boxed Color (the lowered code's nullable colour). */
    operator fun invoke(color: Color): Color = color
}
