package app.menu.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** The menu UI's helpers, written from their calls in this package: loadPainter = painterResource(id). */
object Utils {
    @JvmStatic
    fun loadPainter(id: Int, composer: Composer, changed: Int): Painter = runtime.ComposeUtils.painterResource(id, composer)
}
