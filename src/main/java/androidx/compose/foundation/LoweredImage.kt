/** Bridge: the lowered form of androidx.compose.foundation.Image(painter, ...) that lowered code calls under its real name. */
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); bits of [default] mark the defaults taken. */
fun Image(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int
) = runtime.inComposition(composer) {
    Image(
        painter, contentDescription,
        if (default and 4 != 0 || modifier == null) Modifier else modifier,
        if (default and 8 != 0 || alignment == null) Alignment.Center else alignment,
        if (default and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
        if (default and 32 != 0) DefaultAlpha else alpha,
        if (default and 64 != 0) null else colorFilter
    )
}

private const val DefaultAlpha = 1.0f
