/*
 * Draws Compose's Image for a caller that passes in the composer and a default mask, filling any
 * arguments it leaves out with the library's defaults.
 */
package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import runtime.inComposition

/** In no file: the lowered Image(painter, ...) as app.ui.lambdas2.ComposeFragment calls it (default mask: bit 2 on = modifier left out, ...). */
object ItemViews {
    /**
     * A null modifier, alignment or content scale falls back to Modifier, Alignment.Center or
     * ContentScale.Fit; changed is never read.
     */
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int
    ) = inComposition(composer) {
        // True when the argument's bit is clear: with default = 32, given(5) is false, so alpha
        // becomes 1f.
        fun given(bit: Int) = default and (1 shl bit) == 0
        Image(
            painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (given(5)) alpha else 1f, colorFilter
        )
    }
}
