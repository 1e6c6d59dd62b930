/** Bridge: the shrunk name of androidx.compose.ui.layout.LayoutIdKt (b = Modifier.layoutId). */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
}
