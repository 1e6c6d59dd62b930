package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** In no file: the lowered colorResource(id) as app.ui.lambdas2.ComposeFragment calls it. */
object ColorUtils {
    fun colorResource(composer: Composer, id: Int): Color = runtime.colorResource(composer, id)
}
