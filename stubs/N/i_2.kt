/**
 * Stand-in under a shrunk name of foundation's TextStringSimpleNode (internal to its library, its fields private):
 * L0() its paragraph layout cache, p its style, v its colour override (a() the colour), as its semantics' text-layout
 * callback reads them (app/ui/lambdas2/UiCallback kind 3). Nothing of the app creates one.
 */
package N

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class i_2(@JvmField val p: TextStyle, @JvmField val v: ColorSource?, private val cache: LayoutCache) {
    fun L0(): LayoutCache = cache

    fun interface ColorSource {
        fun a(): Color
    }

    /**
     * The paragraph layout cache: a the text, c the font resolver, d the overflow, e softWrap, f maxLines, i the density,
     * j the paragraph, n its intrinsics, o the layout direction, p the last constraints (packed), l_2 the layout size.
     */
    class LayoutCache(
        @JvmField val a: String,
        @JvmField val c: FontFamily.Resolver,
        val d: TextOverflow,
        @JvmField val e: Boolean,
        @JvmField val f: Int,
    ) {
        @JvmField var i: Density? = null
        @JvmField var j: Any? = null
        @JvmField var n: Any? = null
        @JvmField var o: LayoutDirection? = null
        @JvmField var p: Long = 0L
        var l_2: IntSize = IntSize.Zero
    }
}
