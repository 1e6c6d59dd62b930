package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** In no file: the lowered painterResource(id) as app.ui.lambdas2.ComposeFragment calls it. */
object CardComposables {
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter =
        androidx.compose.ui.res.painterResource(id, composer, changed)
}
