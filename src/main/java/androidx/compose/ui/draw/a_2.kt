/** Bridge: the shrunk name of androidx.compose.ui.draw.DrawModifierKt (c = Modifier.drawWithContent). */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)
}
