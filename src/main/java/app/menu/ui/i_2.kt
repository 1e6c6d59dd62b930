package app.menu.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Bridge: the shrunk name of colorResource as lowered code calls it (A). */
object i_2 {
    @JvmStatic
    fun A(composer: Composer, id: Int): Color = runtime.colorResource(composer, id)
}
