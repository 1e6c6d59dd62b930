package app.location.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Material's Icon as the lowered callers call it (ComposeBlockLambda: painter, description,
 * modifier, tint, composer, changed, defaults). Bit 0x4 of [defaults] leaves out the modifier and
 * 0x8 the tint, which then is the current content colour.
 */
object IconRenderer {
    @JvmStatic
    fun draw(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        runtime.inComposition(composer) {
            if (defaults and 0x8 != 0) Icon(painter, contentDescription, if (defaults and 0x4 != 0 || modifier == null) Modifier else modifier)
            else Icon(painter, contentDescription, if (defaults and 0x4 != 0 || modifier == null) Modifier else modifier, Color(tint.toULong()))
        }
}
