package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource(id) as the lowered callers call it, read in the composition that [composer] runs. */
object ResourceLoaders {
    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): Painter = runtime.ComposeUtils.painterResource(id, composer)
}
