package app.ui.compose4

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Compose helpers under the name the checkout's tip icon (AddTipInfoIcon) calls. */
object ComposeHelpers {
    /** The painter as an image with its accessibility label. */
    @Composable
    fun PainterImage(painter: Painter, contentDescription: String?, modifier: Modifier) =
        Image(painter, contentDescription, modifier)
}
