package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.widgets.SharedComposables

/** CloseIconContent's painter: a drawable's painter (painterResource in its lowered form). */
fun SharedComposables.loadPainter(id: Int, composer: Composer, changed: Int): Painter =
    androidx.compose.ui.res.painterResource(id, composer, changed)
